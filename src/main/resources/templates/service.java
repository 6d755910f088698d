package ${packageName}.service;

import ink.huaxun.core.service.BaseService;
import ${packageName}.entity.${entityName};
import ${packageName}.mapper.${entityName}Mapper;

import org.springframework.stereotype.Service;

/**
 * @author ${author}
 */
@Service
public class ${entityName}Service extends BaseService<${entityName}Mapper, ${entityName}> {

}
