/*
 * Spring passes system.platform through an instance setter into a static field, so static server()
 * works anywhere.
 */
package ink.huaxun.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 运行平台工具，平台由system.platform设置
 */
@Component
public class PlatformUtil {

    private static String platform;

    @Value("${system.platform}")
    public void setPlatform(String value) {
        platform = value;
    }

    /**
     * False before injection and for any value other than "server".
     */
    public static boolean server() {
        return "server".equals(platform);
    }

}
