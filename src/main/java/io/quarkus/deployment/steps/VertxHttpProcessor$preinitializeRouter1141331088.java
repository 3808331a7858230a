/*
 * Creates the main router from the Vert.x supplier under proxykey36 and stores it under
 * proxykey47, then builds a Mutiny router over it and stores that under proxykey48. The
 * route-registration and finalize steps read both keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    VertxHttpRecorder recorder = new VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
    context.putValue("proxykey47", recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey36")));
    // This reads proxykey47 back just after storing it, so the put on the line above must stay
    // first.
    context.putValue("proxykey48", recorder.createMutinyRouter(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey47"))));
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
