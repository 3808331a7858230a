/*
 * Builds the CORS handler from the HTTP runtime configuration and stores it under proxykey20. The
 * router finalization step wraps it in a filter with priority 300. The step needs no earlier
 * context value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.cors");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    CORSRecorder recorder = new CORSRecorder(io.quarkus.runtime.generated.Config.HttpConfiguration);
    context.putValue("proxykey20", recorder.corsHandler());
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
