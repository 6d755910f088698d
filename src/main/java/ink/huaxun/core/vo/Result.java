/*
 * Response envelope; ok always gives code 200, message "success" and the given data.
 */
package ink.huaxun.core.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 接口返回结果
 */
@Data
@AllArgsConstructor
public class Result {

    private int code;

    private String message;

    private Object data;

    public static Result ok(Object data) {
        return new Result(200, "success", data);
    }

}
