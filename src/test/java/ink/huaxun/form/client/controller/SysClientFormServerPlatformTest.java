/*
 * Runs the form endpoints with system.platform set to server and expects every one of the six
 * requests to answer an empty body. No row is created first.
 */
package ink.huaxun.form.client.controller;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

/**
 * Has its own H2 database name. DirtiesContext closes this context after the class instead of
 * leaving it in the test context cache.
 */
@SpringBootTest(properties = {"system.platform=server", "system.path.upload=target/upload",
        "spring.datasource.url=jdbc:h2:mem:server"})
@AutoConfigureMockMvc
@DirtiesContext
class SysClientFormServerPlatformTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void everyEndpointAnswersEmptyOnServer() throws Exception {
        // PUT and POST send this body with id 1, and GET and DELETE also target id 1.
        String form = "{\"id\":1,\"name\":\"guarded\",\"cols\":[]}";
        for (RequestBuilder request : new RequestBuilder[]{get("/sys/client/form"), get("/sys/client/form/1"),
                get("/sys/client/form/all"), delete("/sys/client/form/1"),
                post("/sys/client/form").contentType(MediaType.APPLICATION_JSON).content(form),
                put("/sys/client/form").contentType(MediaType.APPLICATION_JSON).content(form)}) {
            // Only the body is checked, not the status.
            mvc.perform(request).andExpect(content().string(""));
        }
    }

}
