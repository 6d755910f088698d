/*
 * Paging parameters; the default is page 1 with 10 rows.
 */
package ink.huaxun.core.vo;

import lombok.Data;

/**
 * 分页参数
 */
@Data
public class Page {

    private long current = 1;

    private long size = 10;

}
