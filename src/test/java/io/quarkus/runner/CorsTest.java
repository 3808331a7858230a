/*
 * Sends a CORS preflight to the health UI. The response should echo the request's origin only when
 * quarkus.http.cors is true, and should carry no allow-origin header with default settings.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class CorsTest extends ServiceTest {
  Optional<String> preflight() throws Exception {
    HttpRequest request = request("/health-ui/").method("OPTIONS", HttpRequest.BodyPublishers.noBody())
        .header("Origin", "http://a.example").header("Access-Control-Request-Method", "GET").build();
    // Empty when the response has no allow-origin header, which the second assertion expects.
    return CLIENT.send(request, HttpResponse.BodyHandlers.ofString()).headers().firstValue("access-control-allow-origin");
  }

  @Test
  void answersPreflightsOnlyWhenSetOn() throws Exception {
    start("quarkus.http.cors", "true");
    assertEquals(Optional.of("http://a.example"), preflight());
    // Stopping clears the quarkus.* properties, so the restart runs with CORS off.
    stop();
    start();
    assertEquals(Optional.empty(), preflight());
  }
}
