/*
 * One column of a form row: its span, bound field name, label and component type.
 */
package ink.huaxun.form.client.vo;

import ink.huaxun.form.client.enumeration.ClientComponentType;
import lombok.Data;

@Data
public class ColVO {

    private Integer span;

    /**
     * 列中组件绑定的字段
     */
    private String name;

    private String label;

    private ClientComponentType type;

}
