/*
 * Stored form definition. The name and prefix drive generated code naming, the column list is
 * stored as one JSON value, and url records the generated archive. autoResultMap lets the Jackson
 * handler also convert cols when rows are read.
 */
package ink.huaxun.form.client.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.JacksonTypeHandler;
import ink.huaxun.form.client.vo.ColVO;
import lombok.Data;

import java.util.List;

/**
 * 客户端表单
 */
@Data
@TableName(value = "sys_client_form", autoResultMap = true)
public class SysClientForm {

    /**
     * The database assigns this id on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 表单名称，也是生成代码的实体名称
     */
    private String name;

    /**
     * 前缀，生成代码的模块目录
     */
    private String prefix;

    /**
     * 表单的列，以JSON保存
     */
    @TableField(typeHandler = JacksonTypeHandler.class)
    private List<ColVO> cols;

    /**
     * 代码压缩包路径，相对于上传根路径
     */
    private String url;

}
