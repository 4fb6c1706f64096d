package nc.core.menu;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import jakarta.servlet.ServletException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Calls the HTTP mappings of the whole service, on H2 in memory
 */
@SpringBootTest
@AutoConfigureMockMvc
@AutoConfigureTestDatabase
abstract class ApiTest {
    @Autowired
    private MockMvc mvc;

    /**
     * Sends the request with the JSON body, if any; gives the JSON answer, or null when there is none
     */
    DocumentContext send(MockHttpServletRequestBuilder request, String json) throws Exception {
        String answer = mvc.perform(withJson(request, json)).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        return answer.isEmpty() ? null : JsonPath.parse(answer);
    }

    /**
     * Sends a request that the service refuses; gives the refusal's message
     */
    String refusal(MockHttpServletRequestBuilder request, String json) {
        return assertThrows(ServletException.class, () -> mvc.perform(withJson(request, json))).getMessage();
    }

    private static MockHttpServletRequestBuilder withJson(MockHttpServletRequestBuilder request, String json) {
        return json == null ? request : request.contentType(MediaType.APPLICATION_JSON).content(json);
    }
}
