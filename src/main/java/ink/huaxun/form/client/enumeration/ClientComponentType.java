/*
 * Form component kinds, each tying the component's value and display note to the Java type name
 * and database column type used for a field of that kind, plus an optional column size.
 */
package ink.huaxun.form.client.enumeration;

import ink.huaxun.core.enumeration.BaseEnum;

/**
 * 组件类型枚举
 */
public enum ClientComponentType implements BaseEnum {

    TEXT("text", "单行文本", "String", "varchar", null),
    TEXT_AREA("textarea", "多行文本", "String", "varchar", null),
    PASSWORD("password", "密码", "String", "varchar", null),
    /**
     * Only NUMBER, DATE and TIME give a size, and it is 0; every other constant leaves size null.
     */
    NUMBER("InputNumber", "计数器", "Integer", "int", 0),
    RADIO("radio", "单选框组", "String", "varchar", null),
    CHECKBOX("checkbox", "多选框组", "String", "varchar", null),
    SELECT("select", "下拉选择", "String", "varchar", null),
    CASCADER("cascader", "级联选择", "String", "varchar", null),
    DATE("DatePicker", "日期选择", "Date", "datetime", 0),
    TIME("TimePicker", "时间选择", "Date", "datetime", 0),
    SWITCH("switch", "开关", "String", "varchar", null),
    SLIDER("slider", "滑块", "String", "varchar", null),
    /**
     * RATE maps to Double and double, the only floating-point mapping here.
     */
    RATE("rate", "评分", "Double", "double", null);

    /**
     * 组件类型
     */
    private final String value;

    /**
     * 组件标注
     */
    private final String note;

    /**
     * 代码对应类型
     */
    private final String codeType;

    /**
     * 数据库对应类型
     */
    private final String dataType;

    /**
     * 数据库长度
     */
    private final Integer size;

    /**
     * Fields are final and set only here, so each constant's mapping is fixed.
     */
    ClientComponentType(String value, String note, String codeType, String dataType, Integer size) {
        this.value = value;
        this.note = note;
        this.codeType = codeType;
        this.dataType = dataType;
        this.size = size;
    }

    public String getValue() {
        return value;
    }

    public String getNote() {
        return note;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getDataType() {
        return dataType;
    }

    public Integer getSize() {
        return size;
    }
}
