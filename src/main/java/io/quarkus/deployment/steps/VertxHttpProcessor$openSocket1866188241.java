/*
 * Starts the HTTP server in NORMAL launch mode using the Vert.x supplier under proxykey36, the
 * shutdown context and the supplier under proxykey22, so it depends on the steps that store those
 * keys. A checked IOException from startServer is rethrown as UncheckedIOException because deploy
 * cannot declare it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    VertxHttpRecorder recorder = new VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
    try {
      recorder.startServer((java.util.function.Supplier) context.getValue("proxykey36"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL, false, true, (java.util.function.Supplier) context.getValue("proxykey22"), new java.util.ArrayList<>(), false);
    } catch (java.io.IOException e) {
      // The original exception stays as the cause, so its message and stack trace are kept.
      throw new java.io.UncheckedIOException(e);
    }
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
