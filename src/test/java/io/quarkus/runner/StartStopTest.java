/*
 * Checks the service's start and stop from outside. One test runs the program in its own JVM,
 * reads its output and terminates it. Another shows that graceful shutdown lets a slow request
 * finish while new ones are refused.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import io.smallrye.health.api.HealthType;
import io.smallrye.health.registry.HealthRegistries;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.Test;

class StartStopTest extends ServiceTest {
  @Test
  void startsOnItsPortAndStopsOnSigterm() throws Exception {
    port = freePort();
    // A separate JVM on the same classpath lets the test end the service by signal without ending
    // the test JVM.
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
        "-Dquarkus.http.port=" + port, GeneratedMain.class.getName()).redirectErrorStream(true).start();
    BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String line;
    // Reads output until the startup line; line is null if the process exits first.
    while ((line = out.readLine()) != null && !line.contains("started in")) {
    }
    assertNotNull(line, "no startup line");
    assertTrue(line.endsWith("Listening on: http://0.0.0.0:" + port), line);
    assertEquals(200, get("/health-ui/").statusCode());
    // destroy asks for normal termination (SIGTERM on Unix), which should run shutdown and print
    // the stop line.
    process.toHandle().destroy();
    while ((line = out.readLine()) != null && !line.contains("health-service stopped in")) {
    }
    assertNotNull(line, "no stop line");
    assertTrue(process.waitFor(20, TimeUnit.SECONDS), "still running after SIGTERM");
  }

  @Test
  void gracefulShutdownFinishesRequestsInFlightAndRefusesNewOnes() throws Exception {
    // The check takes 1.5 seconds, so the request stays in flight while stop begins.
    HealthCheck slow = () -> {
      try {
        Thread.sleep(1500);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
      return HealthCheckResponse.up("slow");
    };
    HealthRegistries.getRegistry(HealthType.LIVENESS).register("slow", slow);
    try {
      start("quarkus.shutdown.timeout", "5s");
      CompletableFuture<HttpResponse<String>> inFlight = CLIENT.sendAsync(request("/q/health/live").build(), HttpResponse.BodyHandlers.ofString());
      // Waits so the request is inside the slow check before stop starts, then 300 ms more so stop
      // is under way.
      Thread.sleep(500);
      CompletableFuture<Void> stopping = CompletableFuture.runAsync(app::stop);
      Thread.sleep(300);
      // While stopping, new requests are refused with 503.
      assertEquals(503, get("/health-ui/").statusCode());
      // The request in flight still completes with 200 once its check ends, at about 1.5 seconds,
      // within the 5 second shutdown timeout.
      assertEquals(200, inFlight.get(10, TimeUnit.SECONDS).statusCode());
      stopping.get(10, TimeUnit.SECONDS);
    } finally {
      HealthRegistries.getRegistry(HealthType.LIVENESS).remove("slow");
    }
  }
}
