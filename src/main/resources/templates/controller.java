package ${packageName}.controller;

import ink.huaxun.core.controller.BaseController;
import ${packageName}.entity.${entityName};
import ${packageName}.mapper.${entityName}Mapper;
import ${packageName}.service.${entityName}Service;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @author ${author}
 */
@RestController
@RequestMapping("${path}")
public class ${entityName}Controller extends BaseController<${entityName}Service, ${entityName}Mapper, ${entityName}> {

}
