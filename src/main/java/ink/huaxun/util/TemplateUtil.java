/*
 * Renders FreeMarker templates from the classpath templates folder into files, using one
 * configuration shared by all calls and built when the class loads.
 */
package ink.huaxun.util;

import freemarker.template.Configuration;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * 模板工具，模板位于classpath的templates目录
 */
public class TemplateUtil {

    private static final Configuration CONFIGURATION = new Configuration(Configuration.VERSION_2_3_34);

    static {
        CONFIGURATION.setClassForTemplateLoading(TemplateUtil.class, "/templates");
        CONFIGURATION.setDefaultEncoding(StandardCharsets.UTF_8.name());
        // The computer format prints numbers without grouping, for example 1234 rather than 1,234.
        CONFIGURATION.setNumberFormat("computer");
    }

    /**
     * 根据模板生成文件
     *
     * @param data         模板数据
     * @param templateName 模板名称
     * @param filePath     生成文件路径
     */
    public static void create(Object data, String templateName, String filePath) {
        // Creates or overwrites the target file in UTF-8. Its parent folder must already exist.
        try (Writer writer = Files.newBufferedWriter(Path.of(filePath), StandardCharsets.UTF_8)) {
            CONFIGURATION.getTemplate(templateName).process(data, writer);
        } catch (IOException e) {
            // Checked failures are rethrown unchecked so callers need not declare them. Template
            // errors become IllegalStateException.
            throw new UncheckedIOException(e);
        } catch (TemplateException e) {
            throw new IllegalStateException(e);
        }
    }

}
