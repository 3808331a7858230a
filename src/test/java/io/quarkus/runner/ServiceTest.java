/*
 * Gives each test a fresh service on its own port. Settings become system properties that
 * Config.readConfig picks up during start. stop clears them, so every start begins from defaults.
 */
package io.quarkus.runner;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.AfterEach;

// Starts the program through ApplicationImpl on a free port with the given settings, and talks HTTP to it.
abstract class ServiceTest {
  static final HttpClient CLIENT = HttpClient.newHttpClient();
  ApplicationImpl app;
  int port;

  static int freePort() throws Exception {
    // Port 0 lets the system pick a free port; the socket closes before returning so the service
    // can bind it.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  void start(String... settings) throws Exception {
    port = freePort();
    System.setProperty("quarkus.http.port", String.valueOf(port));
    // Settings come as key, value pairs: ("a", "1", "b", "2") sets a=1 and b=2; an odd count
    // throws on the missing value.
    for (int i = 0; i < settings.length; i += 2) {
      System.setProperty(settings[i], settings[i + 1]);
    }
    app = new ApplicationImpl();
    app.start(new String[0]);
  }

  @AfterEach
  void stop() {
    // Tests may call stop themselves, and @AfterEach calls it again; the isStarted check makes the
    // second call do nothing.
    if (app != null && app.isStarted()) {
      app.stop();
    }
    // Also removes quarkus.http.port, so the next start must set a port again.
    System.getProperties().keySet().removeIf(key -> key.toString().matches("(quarkus|io\\.smallrye\\.health)\\..*"));
  }

  HttpRequest.Builder request(String path) {
    return HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
  }

  HttpResponse<String> get(String path) throws Exception {
    return CLIENT.send(request(path).build(), HttpResponse.BodyHandlers.ofString());
  }
}
