/*
 * Sets up core Vert.x from its configuration, in NORMAL mode, on the executor under proxykey34. It
 * stores the result of configureVertx under proxykey36, which every later Vert.x and HTTP step
 * reads as a Supplier, and stores the mainSupplier and bossSupplier results under proxykey37 and
 * proxykey38.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    VertxCoreRecorder recorder = new VertxCoreRecorder();
    // This must run after the thread-pool step, since proxykey34 is read here.
    context.putValue("proxykey36", recorder.configureVertx(io.quarkus.runtime.generated.Config.VertxConfiguration, io.quarkus.runtime.LaunchMode.NORMAL, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new java.util.ArrayList<>(), (java.util.concurrent.ExecutorService) context.getValue("proxykey34")));
    context.putValue("proxykey37", recorder.mainSupplier());
    context.putValue("proxykey38", recorder.bossSupplier());
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
