/*
 * Builds the application executor from the thread pool config in NORMAL launch mode, using the
 * thread factory under proxykey16 and the context handler under proxykey14. The executor is stored
 * under proxykey34, where the context propagation, Vert.x and HTTP steps read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    ExecutorRecorder recorder = new ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig);
    // Both proxykey16 and proxykey14 must already be set when this runs.
    context.putValue("proxykey34", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL, (java.util.concurrent.ThreadFactory) context.getValue("proxykey16"), (org.jboss.threads.ContextHandler) context.getValue("proxykey14")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
