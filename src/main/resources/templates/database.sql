-- @author ${author}
CREATE TABLE `${tableName}` (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
<#list form.cols! as col>
    `${col.name?replace("([A-Z])", "_$1", "r")?lower_case}` ${col.type.dataType}<#if col.type.dataType == "varchar">(${col.type.size!255})</#if>,
</#list>
    PRIMARY KEY (`id`)
);
