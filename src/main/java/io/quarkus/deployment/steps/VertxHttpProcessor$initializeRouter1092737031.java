package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    VertxHttpRecorder recorder = new VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
    // The router is stored before the routes below because each of them reads it back from the
    // context instead of using a local reference.
    context.putValue("proxykey72", recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey36")));
    io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
    healthRoute.setPath("/health");
    // Every health route is registered BLOCKING, unlike the two catch-all routes at the end, which
    // use NORMAL.
    recorder.addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey72")), healthRoute, new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler(), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
    io.quarkus.vertx.http.runtime.BasicRoute livenessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
    livenessRoute.setPath("/health/live");
    recorder.addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey72")), livenessRoute, new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler(), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
    io.quarkus.vertx.http.runtime.BasicRoute readinessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
    readinessRoute.setPath("/health/ready");
    recorder.addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey72")), readinessRoute, new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler(), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
    io.quarkus.vertx.http.runtime.BasicRoute groupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
    groupRoute.setPath("/health/group");
    recorder.addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey72")), groupRoute, new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler(), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
    io.quarkus.vertx.http.runtime.BasicRoute wellnessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
    wellnessRoute.setPath("/health/well");
    recorder.addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey72")), wellnessRoute, new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler(), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
    io.quarkus.vertx.http.runtime.BasicRoute startupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
    startupRoute.setPath("/health/started");
    recorder.addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey72")), startupRoute, new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler(), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
    io.quarkus.vertx.http.runtime.BasicRoute rootRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
    rootRoute.setPath("/");
    // Order 10001 is set so that routes with a lower order value on the proxykey47 router are
    // tried before this one.
    rootRoute.setOrder(10001);
    // These two routes go on the proxykey47 router, not on the health router stored under
    // proxykey72 above.
    recorder.addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey47")), rootRoute, ((io.vertx.core.Handler)context.getValue("proxykey70")), io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
    io.quarkus.vertx.http.runtime.BasicRoute wildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
    wildcardRoute.setPath("/*");
    wildcardRoute.setOrder(10001);
    recorder.addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey47")), wildcardRoute, ((io.vertx.core.Handler)context.getValue("proxykey70")), io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
