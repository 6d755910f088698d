package ink.huaxun.form.client.service;

import ink.huaxun.core.service.BaseService;
import ink.huaxun.form.client.constant.FormConstant;
import ink.huaxun.form.client.entity.SysClientForm;
import ink.huaxun.form.client.mapper.SysClientFormMapper;
import ink.huaxun.form.client.vo.FormVO;
import ink.huaxun.util.TemplateUtil;
import ink.huaxun.util.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@SuppressWarnings("unused")
public class SysClientFormService extends BaseService<SysClientFormMapper, SysClientForm> {

    //项目代码下载路径
    private static final String codePath = File.separator.concat("code");

    //上传根路径
    @Value("${system.path.upload}")
    private String uploadPath;

    @Override
    public void save(SysClientForm item) {
        // The author name is fixed and reaches every template through FormVO.
        String author = "coder";
        // Files are generated and zipped before the row is written. A rejected path or an I/O
        // error throws here, so no row is saved. The stored url is relative to uploadPath.
        item.setUrl(createCodeAndCompress(item, author));
        super.save(item);
    }

    @Override
    public void update(SysClientForm item) {
        String author = "coder";
        item.setUrl(createCodeAndCompress(item, author));
        super.update(item);
    }

    /**
     * 创建代码并压缩文件
     *
     * @param item   菜单项目
     * @param author 作者
     * @return 代码压缩包路径
     */
    private String createCodeAndCompress(SysClientForm item, String author) {
        //创建代码并压缩
        createController(item, author);
        // Every file must be written before compress zips the folder. Generating a file after that
        // step would leave it out of the archive.
        createService(item, author);
        createMapper(item, author);
        createEntity(item, author);
        createDataBase(item, author);
        createDetail(item, author);
        createEdit(item, author);
        createList(item, author);
        createIndex(item, author);
        createRouter(item, author);
        return compress(item);
    }

    /**
     * 创建代码
     *
     * @param item         当前项目
     * @param templateName 模板名称
     * @param suffix       文件后缀
     * @param path         文件路径
     * @param author       作者
     */
    private void createCode(SysClientForm item, String templateName, String suffix, String path, String author) {
        createCode(item, templateName, suffix, path, author, true, true);
    }

    /**
     * 创建代码
     *
     * @param item            当前项目
     * @param templateName    模板名称
     * @param suffix          文件后缀
     * @param path            文件路径
     * @param author          作者
     * @param containEntity   文件名是否包含实体名称
     * @param containTemplate 文件名是否包含模板名称
     */
    private void createCode(SysClientForm item, String templateName, String suffix, String path, String author,
                            boolean containEntity, boolean containTemplate) {
        // If the file name would contain neither the entity nor the template name, it would be
        // just the suffix, so nothing is written.
        if (!containEntity && !containTemplate) return;

        String prefix = item.getPrefix();
        prefix = StringUtils.isNotBlank(prefix) ? File.separator + prefix : "";
        // Example: with prefix "sys", name "user" and path "/controller", the directory is
        // uploadPath/code/sys/user/controller. A blank prefix drops that level.
        path = uploadPath + codePath + prefix + File.separator + item.getName() + path;
        // This check runs before mkdirs, so a prefix or name containing ".." cannot create
        // directories outside the code folder.
        checkPath(path);
        File dir = new File(path);
        //判断文件夹路径是否正确
        if (!dir.mkdirs() && !dir.exists()) return;
        String frontFileName = getFrontFileName(item, containEntity);
        String rearFileName = getRearFileName(templateName, containTemplate);
        // The template name is capitalized only after the entity part, for example
        // SysUserController.java. Files without the entity part keep lowercase names such as
        // index.vue and router.js.
        if (containEntity) rearFileName = StringUtils.capitalize(rearFileName);
        String fileName = frontFileName + rearFileName + suffix;
        // The file name is checked again because it is built from item data as well.
        checkPath(path + File.separator + fileName);

        // The template looked up is the template name plus the suffix, for example "mapper.xml".
        TemplateUtil.create(new FormVO(item, author), templateName + suffix, path + File.separator + fileName);
    }

    /**
     * 获取文件绑定实体类
     *
     * @param item    当前项目
     * @param contain 是否拥有实体类
     * @return 前缀名称
     */
    private String getFrontFileName(SysClientForm item, boolean contain) {
        if (!contain) return "";
        // Example: prefix "sys" and name "user" give "SysUser". A blank prefix gives "User".
        return StringUtils.capitalize(getPrefix(item.getPrefix())) + StringUtils.capitalize(item.getName());
    }

    /**
     * 获取文件后缀名称
     *
     * @param templateName 模板名称
     * @param contain      是否拥有后缀，比如文件名称为FormController.java，Controller就是后缀名称
     * @return 后缀名称
     */
    private String getRearFileName(String templateName, boolean contain) {
        if (!contain) return "";
        return templateName;
    }

    /**
     * 创建Controller
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createController(SysClientForm item, String author) {
        createCode(item, FormConstant.CONTROLLER, FormConstant.JAVA_SUFFIX, File.separator + FormConstant.CONTROLLER, author);
    }

    /**
     * 创建Service
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createService(SysClientForm item, String author) {
        createCode(item, FormConstant.SERVICE, FormConstant.JAVA_SUFFIX, File.separator + FormConstant.SERVICE, author);
    }

    /**
     * 创建Mapper
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createMapper(SysClientForm item, String author) {
        createCode(item, FormConstant.MAPPER, FormConstant.JAVA_SUFFIX, File.separator + FormConstant.MAPPER, author);
        // The XML mapper goes in the item's root directory, not in the mapper subfolder.
        createCode(item, FormConstant.MAPPER, FormConstant.XML_SUFFIX, "", author);
    }

    /**
     * 创建实体类
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createEntity(SysClientForm item, String author) {
        // The entity file is named after the entity alone, for example SysUser.java.
        createCode(item, FormConstant.ENTITY, FormConstant.JAVA_SUFFIX, File.separator + FormConstant.ENTITY,
                author, true, false);
    }

    /**
     * 创建数据库
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createDataBase(SysClientForm item, String author) {
        createCode(item, FormConstant.DATABASE, FormConstant.SQL_SUFFIX, "", author, true, false);
    }

    /**
     * 创建详情页
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createDetail(SysClientForm item, String author) {
        createCode(item, FormConstant.DETAIL, FormConstant.VUE_SUFFIX, File.separator + FormConstant.FORM, author);
    }

    /**
     * 创建编辑页
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createEdit(SysClientForm item, String author) {
        createCode(item, FormConstant.EDIT, FormConstant.VUE_SUFFIX, File.separator + FormConstant.FORM, author);
    }

    /**
     * 创建列表页
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createList(SysClientForm item, String author) {
        createCode(item, FormConstant.LIST, FormConstant.VUE_SUFFIX, File.separator + FormConstant.FORM, author);
    }

    /**
     * 创建首页目录
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createIndex(SysClientForm item, String author) {
        createCode(item, FormConstant.INDEX, FormConstant.VUE_SUFFIX, "", author, false, true);
    }

    /**
     * 创建路由器
     *
     * @param item   当前项目
     * @param author 作者
     */
    private void createRouter(SysClientForm item, String author) {
        createCode(item, FormConstant.ROUTER, FormConstant.JS_SUFFIX, "", author, false, true);
    }

    /**
     * 压缩文件
     *
     * @param item 当前项目
     * @return 压缩包路径
     */
    private String compress(SysClientForm item) {
        String prefix = getPrefix(item.getPrefix());
        String name = item.getName();
        // Example: prefix "sys" and name "user" give "/sys/user". A blank prefix gives "/user".
        String path = File.separator + (StringUtils.isNotBlank(prefix) ? prefix + File.separator + name : name);
        String sourcePath = uploadPath + codePath + path;

        String zipPath = uploadPath + codePath;
        // The prefix is kept as typed here, so "sys" and "user" give the archive name "sysUser".
        String fileName = prefix + StringUtils.capitalize(name);
        checkPath(sourcePath);
        checkPath(zipPath + File.separator + fileName + ".zip");
        ZipUtil.folderToZip(sourcePath, zipPath, fileName);

        // The result starts with a separator and is relative to uploadPath, for example
        // "/code/sysUser.zip".
        return codePath + File.separator + fileName + ".zip";
    }

    /**
     * 获取前缀
     *
     * @param prefix 前缀
     * @return 前缀
     */
    private String getPrefix(String prefix) {
        return StringUtils.isNotBlank(prefix) ? prefix : "";
    }

    /**
     * 校验路径位于代码目录内
     *
     * @param path 文件路径
     */
    private void checkPath(String path) {
        try {
            // Canonical paths resolve ".." segments and symbolic links before the comparison.
            String base = new File(uploadPath + codePath).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The appended separator stops a sibling such as "code2" from matching. The code
            // folder itself is rejected as a target.
            if (!target.startsWith(base + File.separator)) {
                throw new IllegalArgumentException("Invalid path: " + path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
