/*
 * Starts the Spring Boot application and registers each interface under ink.huaxun that extends
 * BaseMapper as a MyBatis mapper. It also supplies the MyBatis-Plus interceptor chain that
 * selectPage needs in order to page results.
 */
package ink.huaxun;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import ink.huaxun.core.mapper.BaseMapper;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
@MapperScan(basePackages = "ink.huaxun", markerInterface = BaseMapper.class)
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Paging SQL and the count query are written in H2's dialect, which matches the in-memory
        // H2 databases the tests use.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.H2));
        return interceptor;
    }

}
