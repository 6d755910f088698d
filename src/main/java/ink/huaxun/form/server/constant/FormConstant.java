/*
 * Template names, project path fragments and file suffixes for form code generation on the server
 * side.
 */
package ink.huaxun.form.server.constant;

import java.io.File;

/**
 * 表单相关静态变量
 */
public class FormConstant {

    //项目模板目录变量
    public static final String CONTROLLER = "controller";
    public static final String SERVICE = "service";
    public static final String MAPPER = "mapper";
    public static final String ENTITY = "entity";
    public static final String DATABASE = "database";
    public static final String DETAIL = "detail";
    public static final String EDIT = "edit";
    public static final String LIST = "list";
    public static final String INDEX = "index";
    public static final String ROUTER = "router";
    public static final String FORM = "form";

    //项目重要项目路径
    public static final String MAPPER_PATH = "resources" + File.separator + "mybatis" + File.separator;
    /**
     * Path pieces are joined with File.separator, so on a slash-separated system PACKAGE_NAME is
     * com/huaxun/ and MYBATIS_PATH is mybatis/, both ending in a separator.
     */
    public static final String PACKAGE_NAME = "com" + File.separator + "huaxun" + File.separator;
    /**
     * PACKAGE_JAVA differs: it starts with the separator and has none at the end, giving /java.
     */
    public static final String PACKAGE_JAVA = File.separator + "java";
    public static final String MYBATIS_PATH = "mybatis" + File.separator;

    //文件后缀名称
    public static final String JAVA_SUFFIX = ".java";
    public static final String XML_SUFFIX = ".xml";
    public static final String SQL_SUFFIX = ".sql";
    public static final String VUE_SUFFIX = ".vue";
    public static final String JS_SUFFIX = ".js";
}
