/*
 * Drives the /sys/client/form endpoints through MockMvc against an in-memory H2 database, with
 * archives written under target/upload. Tests share one database, so each one adds forms under its
 * own prefix or name and asserts only on those rows. Responses are read as the data member of the
 * Result envelope.
 */
package ink.huaxun.form.client.controller;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * A database name unlike the server-platform test's keeps the two contexts' rows apart.
 */
@SpringBootTest(properties = {"system.path.upload=target/upload", "spring.datasource.url=jdbc:h2:mem:form"})
@AutoConfigureMockMvc
class SysClientFormControllerTest {

    private static final String URL = "/sys/client/form";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private ObjectMapper json;

    // Fails unless the status is 200. The body is read as UTF-8 and the data member is returned.
    private JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
        String body = mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8);
        return json.readTree(body).get("data");
    }

    private JsonNode add(String prefix, String name, String type) throws Exception {
        return call(post(URL).contentType(MediaType.APPLICATION_JSON).content(form(prefix, name, type)));
    }

    // Builds JSON with two columns: a text column userName with span 12, and an age column whose
    // type varies. Values are pasted unescaped, so arguments must not contain quotes.
    private static String form(String prefix, String name, String type) {
        return "{\"prefix\":\"" + prefix + "\",\"name\":\"" + name + "\",\"cols\":[{\"span\":12,\"name\":\"userName\","
                + "\"label\":\"Name\",\"type\":\"text\"},{\"name\":\"age\",\"label\":\"Age\",\"type\":\"" + type + "\"}]}";
    }

    // Reads every entry of an archive, by the url the API returned, into a map of name to content.
    private static Map<String, String> unzip(String url) throws IOException {
        Map<String, String> files = new HashMap<>();
        try (ZipFile zip = new ZipFile("target/upload" + url)) {
            for (ZipEntry entry : zip.stream().toList()) {
                files.put(entry.getName(), new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return files;
    }

    @Test
    void addGeneratesZipAndSavesRow() throws Exception {
        // Expects prefix sys and name user to yield /code/sysUser.zip, holding the eleven files
        // listed below.
        JsonNode saved = add("sys", "user", "InputNumber");
        assertEquals("/code/sysUser.zip", saved.get("url").asText());
        Map<String, String> files = unzip(saved.get("url").asText());
        assertEquals(11, files.size());
        for (String name : new String[]{"controller/SysUserController.java", "service/SysUserService.java",
                "mapper/SysUserMapper.java", "SysUserMapper.xml", "entity/SysUser.java", "SysUser.sql",
                "form/SysUserDetail.vue", "form/SysUserEdit.vue", "form/SysUserList.vue", "index.vue", "router.js"}) {
            assertTrue(files.containsKey(name), name);
        }
        // An InputNumber column is expected to become Integer in Java and int in SQL. The
        // camelCase userName is expected to become user_name.
        assertTrue(files.get("entity/SysUser.java").contains("private Integer age;"));
        assertTrue(files.get("SysUser.sql").contains("`user_name` varchar(255),"));
        assertTrue(files.get("SysUser.sql").contains("`age` int,"));
    }

    @Test
    void editRegeneratesAndUpdates() throws Exception {
        // With an empty prefix, the archive is expected to be named Edited.
        JsonNode saved = add("", "edited", "text");
        // Inserts the saved id right after the opening brace, so the PUT updates that row with age
        // changed to DatePicker.
        String body = form("", "edited", "DatePicker").replaceFirst("\\{", "{\"id\":" + saved.get("id") + ",");
        JsonNode updated = call(put(URL).contentType(MediaType.APPLICATION_JSON).content(body));
        assertEquals("/code/Edited.zip", updated.get("url").asText());
        assertTrue(unzip("/code/Edited.zip").get("entity/Edited.java").contains("private Date age;"));
        // Reading the row back shows the new column type persisted through the JSON column.
        assertEquals("DatePicker", call(get(URL + "/" + saved.get("id"))).at("/cols/1/type").asText());
    }

    @Test
    void listFiltersPagesAndSorts() throws Exception {
        add("page", "first", "text");
        add("page", "second", "text");
        add("page", "third", "text");
        // The empty name must not narrow the three page rows. Size 2 sorted by name descending
        // gives total 3, pages 2, and then third and second on page one.
        JsonNode page = call(get(URL).param("prefix", "page").param("name", "").param("size", "2")
                .param("field", "name").param("order", "desc"));
        assertEquals(3, page.get("total").asInt());
        assertEquals(2, page.get("pages").asInt());
        assertEquals("third", page.at("/records/0/name").asText());
        assertEquals("second", page.at("/records/1/name").asText());
    }

    @Test
    void getAnswersOneRow() throws Exception {
        JsonNode saved = add("one", "row", "rate");
        // The row read back must equal what add returned, including url and cols.
        assertEquals(saved, call(get(URL + "/" + saved.get("id"))));
    }

    @Test
    void allAnswersEveryRow() throws Exception {
        String id = add("every", "row", "text").get("id").asText();
        // /all is expected to list every row, so the new id must be among them.
        assertTrue(call(get(URL + "/all")).findValuesAsText("id").contains(id));
    }

    @Test
    void removeDeletesRow() throws Exception {
        String id = add("gone", "item", "text").get("id").asText();
        call(delete(URL + "/" + id));
        // After the delete, get answers null data.
        assertTrue(call(get(URL + "/" + id)).isNull());
    }

    @Test
    void pathOutsideCodeFolderIsRefusedAndNotSaved() throws Exception {
        // The prefix .. would place output outside the code folder. The request is expected to
        // throw with "Invalid path", and the list then shows no row was kept.
        Exception refused = assertThrows(Exception.class, () -> add("..", "escape", "text"));
        assertTrue(refused.getMessage().contains("Invalid path"));
        assertEquals(0, call(get(URL).param("name", "escape")).get("total").asInt());
    }

    @Test
    void unknownComponentTypeIsBadRequest() throws Exception {
        // An unknown component type is expected to be answered with 400.
        mvc.perform(post(URL).contentType(MediaType.APPLICATION_JSON).content(form("", "bad", "nope")))
                .andExpect(status().isBadRequest());
    }

}
