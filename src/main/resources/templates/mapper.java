package ${packageName}.mapper;

import ink.huaxun.core.mapper.BaseMapper;
import ${packageName}.entity.${entityName};

import org.springframework.stereotype.Repository;

/**
 * @author ${author}
 */
@Repository
public interface ${entityName}Mapper extends BaseMapper<${entityName}> {

}
