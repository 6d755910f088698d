/*
 * Generic REST endpoints for list, get, add, edit and remove. Each handler forwards to the
 * injected service and wraps the outcome in Result.ok, so every answer carries code 200. A
 * subclass fixes the service, mapper and entity types and supplies the path. For list, Spring
 * binds the query parameters into the entity, Page and Sort objects by property name.
 */
package ink.huaxun.core.controller;

import ink.huaxun.core.mapper.BaseMapper;
import ink.huaxun.core.service.BaseService;
import ink.huaxun.core.vo.Page;
import ink.huaxun.core.vo.Result;
import ink.huaxun.core.vo.Sort;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 基础Controller，提供增删改查接口
 */
public abstract class BaseController<S extends BaseService<M, T>, M extends BaseMapper<T>, T> {

    @Autowired
    protected S service;

    @GetMapping
    public Result list(T item, Page page, Sort sort) {
        return Result.ok(service.list(item, page, sort));
    }

    @GetMapping("/{id}")
    public Result get(@PathVariable Long id) {
        return Result.ok(service.get(id));
    }

    @PostMapping
    public Result add(@RequestBody T item) {
        service.save(item);
        // The same object is returned after the insert, so an auto-increment id written back by
        // MyBatis-Plus appears in the response.
        return Result.ok(item);
    }

    @PutMapping
    public Result edit(@RequestBody T item) {
        service.update(item);
        return Result.ok(item);
    }

    @DeleteMapping("/{id}")
    public Result remove(@PathVariable Long id) {
        service.remove(id);
        // Answers code 200 with null data whether or not a row matched.
        return Result.ok(null);
    }

}
