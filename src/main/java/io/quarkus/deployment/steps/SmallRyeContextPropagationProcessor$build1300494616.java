/*
 * Configures context propagation at startup using the executor that the thread-pool step stored
 * under proxykey34. It then stores a managed executor built on that same executor under
 * proxykey41, so the thread-pool step must deploy before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    // The step name is recorded in the context before any recorder call runs.
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
    recorder.configureRuntime((java.util.concurrent.ExecutorService) context.getValue("proxykey34"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    // initializeManagedExecutor receives the same proxykey34 executor that configureRuntime got on
    // the line above.
    context.putValue("proxykey41", recorder.initializeManagedExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey34")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
