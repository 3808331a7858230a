package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class StartStopTest extends ServiceTest {
  @Test
  void startsOnItsPortAndStopsOnSigterm() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
        "-Dquarkus.http.port=" + port, GeneratedMain.class.getName()).redirectErrorStream(true).start();
    BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String line;
    while ((line = out.readLine()) != null && !line.contains("started in")) {
    }
    assertNotNull(line, "no startup line");
    assertTrue(line.endsWith("Listening on: http://0.0.0.0:" + port), line);
    assertEquals(200, get("/health-ui/").statusCode());
    process.toHandle().destroy();
    while ((line = out.readLine()) != null && !line.contains("health-service stopped in")) {
    }
    assertNotNull(line, "no stop line");
    assertTrue(process.waitFor(20, TimeUnit.SECONDS), "still running after SIGTERM");
  }
}
