/*
 * Shared names for the form code generator: the service joins a template name with a suffix to
 * pick a template such as controller.java, and also uses several of these names as output folders,
 * with FORM used only as the folder holding the three page files.
 */
package ink.huaxun.form.client.constant;

public class FormConstant {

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
    public static final String JAVA_SUFFIX = ".java";
    public static final String XML_SUFFIX = ".xml";
    public static final String SQL_SUFFIX = ".sql";
    public static final String VUE_SUFFIX = ".vue";
    public static final String JS_SUFFIX = ".js";
}
