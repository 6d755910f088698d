/*
 * Generic CRUD on a MyBatis-Plus mapper. Every method is one mapper call, except list, which
 * builds a query from the entity's property values, adds an optional ORDER BY and asks the
 * pagination interceptor for one page.
 */
package ink.huaxun.core.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import ink.huaxun.core.mapper.BaseMapper;
import ink.huaxun.core.vo.Page;
import ink.huaxun.core.vo.Sort;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 基础Service，增删改查委托给Mapper
 */
public abstract class BaseService<M extends BaseMapper<T>, T> {

    @Autowired
    protected M mapper;

    /**
     * 分页查询，实体中非空的属性作为查询条件
     *
     * @param entity 查询条件
     * @param page   分页
     * @param sort   排序，只接受实体的属性
     * @return 分页结果
     */
    public IPage<T> list(T entity, Page page, Sort sort) {
        // The entity's property values become equality conditions under MyBatis-Plus field
        // strategy, which skips null properties.
        QueryWrapper<T> wrapper = new QueryWrapper<>(entity);
        // Needs non-null entity and sort objects, which Spring always creates for the list
        // endpoint. Example: field "name" resolves to the column mapped for name.
        String column = getColumn(entity.getClass(), sort.getField());
        // A null column turns ordering off. Any order other than "desc" in any case, including
        // null, sorts ascending. For example, order=desc gives ORDER BY name DESC.
        wrapper.orderBy(column != null, !"desc".equalsIgnoreCase(sort.getOrder()), column);
        // The interceptor fills in total and pages: 3 matching rows at size 2 give pages 2.
        return mapper.selectPage(new com.baomidou.mybatisplus.extension.plugins.pagination.Page<>(
                page.getCurrent(), page.getSize()), wrapper);
    }

    public T get(Long id) {
        return mapper.selectById(id);
    }

    public List<T> getList() {
        // A null wrapper selects every row.
        return mapper.selectList(null);
    }

    public void save(T item) {
        mapper.insert(item);
    }

    public void update(T item) {
        mapper.updateById(item);
    }

    public void remove(Long id) {
        mapper.deleteById(id);
    }

    /**
     * 属性名对应的数据库列名，不是实体属性时为null
     */
    private String getColumn(Class<?> type, String field) {
        TableInfo info = TableInfoHelper.getTableInfo(type);
        // The id is kept apart from the field list in TableInfo, so it is checked first.
        if (info.getKeyProperty().equals(field)) return info.getKeyColumn();
        // Only mapped property names resolve. Any other text returns null and never reaches the
        // ORDER BY.
        return info.getFieldList().stream().filter(f -> f.getProperty().equals(field))
                .map(TableFieldInfo::getColumn).findFirst().orElse(null);
    }

}
