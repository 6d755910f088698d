/*
 * Packs every regular file under a folder into one zip archive. Entry names are the files' paths
 * relative to that folder.
 */
package ink.huaxun.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具
 */
public class ZipUtil {

    /**
     * 将文件夹下的所有文件压缩为zipPath/fileName.zip，条目名称相对于该文件夹
     *
     * @param sourcePath 文件夹路径
     * @param zipPath    压缩包目录
     * @param fileName   压缩包名称，不含后缀
     */
    public static void folderToZip(String sourcePath, String zipPath, String fileName) {
        Path source = Path.of(sourcePath);
        // The target folder must already exist; an existing archive of the same name is
        // overwritten.
        try (Stream<Path> walk = Files.walk(source);
             OutputStream out = Files.newOutputStream(Path.of(zipPath, fileName + ".zip"));
             ZipOutputStream zip = new ZipOutputStream(out)) {
            // Folders are skipped because file paths imply them. Sorting keeps the entry order the
            // same across runs.
            List<Path> files = walk.filter(Files::isRegularFile).sorted().toList();
            for (Path file : files) {
                // Zip names use forward slashes, so a Windows separator is converted, for example
                // controller\X.java becomes controller/X.java.
                zip.putNextEntry(new ZipEntry(source.relativize(file).toString().replace('\\', '/')));
                Files.copy(file, zip);
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
