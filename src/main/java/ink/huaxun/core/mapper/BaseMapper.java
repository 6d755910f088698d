package ink.huaxun.core.mapper;

/**
 * 所有业务Mapper的基础接口
 */
public interface BaseMapper<T> extends com.baomidou.mybatisplus.core.mapper.BaseMapper<T> {

}
