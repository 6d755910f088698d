/*
 * Enums implementing this are written to and read from JSON as getValue.
 */
package ink.huaxun.core.enumeration;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 枚举基础接口，JSON中以value读写
 */
public interface BaseEnum {

    @JsonValue
    String getValue();

}
