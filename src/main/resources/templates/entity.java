/*
 * FreeMarker entity template: an auto-increment id, then one field per form column typed by its
 * codeType. A missing column list counts as empty.
 */
package ${packageName}.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.util.Date;

/**
 * ${form.name}
 *
 * @author ${author}
 */
@Data
@TableName("${tableName}")
public class ${entityName} {

    @TableId(type = IdType.AUTO)
    private Long id;
<#list form.cols! as col>

    /**
     * ${col.label!}
     */
    private ${col.type.codeType} ${col.name};
</#list>

}
