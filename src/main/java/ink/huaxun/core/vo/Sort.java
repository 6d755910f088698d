/*
 * Bound from field and order request parameters; either may be null.
 */
package ink.huaxun.core.vo;

import lombok.Data;

/**
 * 排序参数，field为实体属性名，order为asc或desc
 */
@Data
public class Sort {

    private String field;

    private String order;

}
