package ink.huaxun.form.server.vo;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class ColVO {
    /**
     * Boxed, so span stays null until set.
     */
    private Integer span;
}
