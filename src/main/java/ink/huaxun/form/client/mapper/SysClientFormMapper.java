/*
 * Persistence interface for client form records, inheriting all its operations from BaseMapper.
 */
package ink.huaxun.form.client.mapper;

import ink.huaxun.core.mapper.BaseMapper;
import ink.huaxun.form.client.entity.SysClientForm;

import org.springframework.stereotype.Repository;

@Repository
public interface SysClientFormMapper extends BaseMapper<SysClientForm> {

}
