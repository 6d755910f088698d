/*
 * REST endpoints for saved client form definitions, each guarded by a permission check. Every
 * handler first asks PlatformUtil.server(); when that is true it returns null without touching
 * data. Otherwise list, get, add, edit and remove pass straight to BaseController, and all returns
 * the service's whole list wrapped in a success result.
 */
package ink.huaxun.form.client.controller;

import ink.huaxun.authority.annotation.RequiresPermissions;
import ink.huaxun.core.controller.BaseController;
import ink.huaxun.core.vo.Page;
import ink.huaxun.core.vo.Result;
import ink.huaxun.core.vo.Sort;
import ink.huaxun.form.client.entity.SysClientForm;
import ink.huaxun.form.client.mapper.SysClientFormMapper;
import ink.huaxun.form.client.service.SysClientFormService;
import ink.huaxun.util.PlatformUtil;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/client/form")
@SuppressWarnings("unused")
public class SysClientFormController extends BaseController<SysClientFormService, SysClientFormMapper, SysClientForm> {

    @RequiresPermissions
    @Override
    @GetMapping
    public Result list(SysClientForm clientForm, Page page, Sort sort) {
        // Returning null here gives the caller no Result body; the same early exit opens each
        // handler below, so all six endpoints do nothing on that platform.
        if (PlatformUtil.server()) return null;
        return super.list(clientForm, page, sort);
    }

    @RequiresPermissions
    @Override
    @GetMapping("/{id}")
    public Result get(@PathVariable Long id) {
        if (PlatformUtil.server()) return null;
        return super.get(id);
    }

    @RequiresPermissions
    @Override
    @PostMapping
    public Result add(@RequestBody SysClientForm item) {
        if (PlatformUtil.server()) return null;
        return super.add(item);
    }

    @RequiresPermissions
    @Override
    @PutMapping
    public Result edit(@RequestBody SysClientForm item) {
        if (PlatformUtil.server()) return null;
        return super.edit(item);
    }

    @RequiresPermissions
    @Override
    @DeleteMapping("/{id}")
    public Result remove(@PathVariable Long id) {
        if (PlatformUtil.server()) return null;
        return super.remove(id);
    }

    @RequiresPermissions
    @GetMapping("/all")
    public Result all() {
        if (PlatformUtil.server()) return null;
        // Unlike list, this takes no filter, page or sort arguments and returns the service's
        // getList result in a single Result.ok.
        return Result.ok(service.getList());
    }

}
