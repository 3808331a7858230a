/*
 * Checks that the health UI is served from /health-ui/. The directory path gives index.html, and
 * each file comes back with its expected content type. Paths served by no route, including the
 * root, give 404.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import java.net.http.HttpResponse;
import java.util.Map;
import org.junit.jupiter.api.Test;

class StaticFilesTest extends ServiceTest {
  @Test
  void servesTheHealthUiAndNothingElse() throws Exception {
    start();
    HttpResponse<String> index = get("/health-ui/");
    assertEquals(200, index.statusCode());
    // The directory path answers with the same body as index.html.
    assertEquals(get("/health-ui/index.html").body(), index.body());
    Map<String, String> files = Map.of("jquery.min.js", "text/javascript", "settings.png", "image/png", "logo.png", "image/png",
        "favicon.ico", "image/x-icon", "style.css", "text/css", "refresh.png", "image/png", "healthui.js", "text/javascript",
        "bootstrap.min.css", "text/css", "bootstrap.min.js", "text/javascript");
    for (Map.Entry<String, String> file : files.entrySet()) {
      HttpResponse<String> response = get("/health-ui/" + file.getKey());
      assertEquals(200, response.statusCode(), file.getKey());
      // A prefix match, since the content type may carry a charset after the media type.
      assertTrue(response.headers().firstValue("content-type").orElse("").startsWith(file.getValue()), file.getKey());
    }
    // The catch-all routes hand on what no other route serves.
    for (String path : new String[] {"/health-ui/none.js", "/", "/nothing"}) {
      assertEquals(404, get(path).statusCode(), path);
    }
  }
}
