/*
 * Derives template names from a stored form plus an author; every value is fixed in the
 * constructor and exposed through getters.
 */
package ink.huaxun.form.client.vo;

import ink.huaxun.form.client.entity.SysClientForm;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * 模板数据
 */
@Getter
public class FormVO {

    private final String author;

    private final SysClientForm form;

    /**
     * 实体类名称，比如SysUser
     */
    private final String entityName;

    /**
     * Java包名，比如ink.huaxun.sys.user
     */
    private final String packageName;

    /**
     * 表名，比如sys_user
     */
    private final String tableName;

    /**
     * 接口路径，比如/sys/user
     */
    private final String path;

    public FormVO(SysClientForm item, String author) {
        // A null or blank prefix becomes empty, so no module segment is added.
        String prefix = StringUtils.defaultIfBlank(item.getPrefix(), "");
        String name = item.getName();
        String module = prefix.isEmpty() ? "" : prefix + ".";
        this.author = author;
        this.form = item;
        // Example: prefix "sys" and name "user" give SysUser, ink.huaxun.sys.user, sys_user and
        // /sys/user. An empty prefix with name "edited" gives Edited and /edited.
        this.entityName = StringUtils.capitalize(prefix) + StringUtils.capitalize(name);
        this.packageName = "ink.huaxun." + module + name;
        this.tableName = module.replace('.', '_') + name;
        this.path = "/" + module.replace('.', '/') + name;
    }

}
