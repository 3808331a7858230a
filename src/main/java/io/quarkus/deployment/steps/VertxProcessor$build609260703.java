/*
 * Configures the Vert.x layer on the supplier stored under proxykey36, with empty maps and in
 * NORMAL mode, then stores the result of forceStart on that same supplier under proxykey52. The
 * core Vert.x build step must deploy first so that proxykey36 is already set.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

public class VertxProcessor$build609260703 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    VertxRecorder recorder = new VertxRecorder();
    recorder.configureVertx((java.util.function.Supplier) context.getValue("proxykey36"), new java.util.HashMap<>(), io.quarkus.runtime.LaunchMode.NORMAL, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new java.util.HashMap<>());
    context.putValue("proxykey52", recorder.forceStart((java.util.function.Supplier) context.getValue("proxykey36")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
