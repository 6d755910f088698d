package ink.huaxun.form.client.vo;

import lombok.Data;

@Data
public class ColVO {

    private Integer span;

}
