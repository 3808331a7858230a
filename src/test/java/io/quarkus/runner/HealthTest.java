/*
 * Registers checks in the shared HealthRegistries, starts the service and compares each health
 * route's status and check names with the expected ones. A second test shows how the
 * io.smallrye.health settings change the answers when no checks are registered.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import io.smallrye.health.api.HealthRegistry;
import io.smallrye.health.api.HealthType;
import io.smallrye.health.registry.HealthRegistries;
import java.net.http.HttpResponse;
import java.util.Map;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.Test;

class HealthTest extends ServiceTest {
  static final String[] ROUTES = {"/q/health", "/q/health/live", "/q/health/ready", "/q/health/started", "/q/health/well", "/q/health/group"};

  String assertAnswer(String path, int status, String... checks) throws Exception {
    HttpResponse<String> response = get(path);
    // Drops all whitespace, so the prefix and name comparisons work on compact JSON whatever the
    // formatting.
    String body = response.body().replaceAll("\\s", "");
    assertEquals(status, response.statusCode(), path);
    assertTrue(body.startsWith("{\"status\":\"" + (status == 200 ? "UP" : "DOWN") + "\",\"checks\":["), body);
    // Splitting on "name" gives one more piece than there are occurrences: two checks give three
    // pieces, so the count is 2.
    assertEquals(checks.length, body.split("\"name\"").length - 1, body);
    for (String check : checks) {
      assertTrue(body.contains("\"name\":\"" + check + "\""), path + " lacks " + check + ": " + body);
    }
    return body;
  }

  @Test
  void eachRouteReportsItsOwnChecks() throws Exception {
    // The registries are static and shared with the reporter, so checks go in before start and
    // come out in finally; otherwise other tests would see them.
    Map<HealthRegistry, String[]> registered = Map.of(
        HealthRegistries.getRegistry(HealthType.LIVENESS), new String[] {"live-up", "live-down"},
        HealthRegistries.getRegistry(HealthType.READINESS), new String[] {"ready"},
        HealthRegistries.getRegistry(HealthType.STARTUP), new String[] {"started"},
        HealthRegistries.getRegistry(HealthType.WELLNESS), new String[] {"well"},
        HealthRegistries.getHealthGroupRegistry("group-a"), new String[] {"group"});
    registered.forEach((registry, names) -> {
      for (String name : names) {
        registry.register(name, () -> name.endsWith("down") ? HealthCheckResponse.down(name) : HealthCheckResponse.up(name));
      }
    });
    try {
      start();
      // The aggregate route covers liveness, readiness, startup and wellness but not the group;
      // the one down check turns it to 503.
      assertAnswer("/q/health", 503, "live-up", "live-down", "ready", "started", "well");
      assertAnswer("/q/health/live", 503, "live-up", "live-down");
      assertAnswer("/q/health/ready", 200, "ready");
      assertAnswer("/q/health/started", 200, "started");
      assertAnswer("/q/health/well", 200, "well");
      assertAnswer("/q/health/group", 200, "group");
    } finally {
      registered.forEach((registry, names) -> {
        for (String name : names) {
          registry.remove(name);
        }
      });
    }
  }

  @Test
  void settingsShapeEveryAnswer() throws Exception {
    start();
    for (String route : ROUTES) {
      // With no checks registered, every route answers UP with 200 by default.
      assertAnswer(route, 200);
    }
    stop();
    // The reporter reads these properties at start: empty routes now answer DOWN with 503, and
    // each body ends with the extra region field.
    start("io.smallrye.health.emptyChecksOutcome", "DOWN", "io.smallrye.health.additional.property.region", "eu");
    for (String route : ROUTES) {
      assertTrue(assertAnswer(route, 503).endsWith(",\"region\":\"eu\"}"), route);
    }
  }
}
