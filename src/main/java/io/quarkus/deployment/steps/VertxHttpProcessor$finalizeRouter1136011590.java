/*
 * Completes HTTP router setup. It creates a graceful-shutdown handler, mounts the routers stored
 * under proxykey47 and proxykey72 with the /q/ prefix, wraps the CORS handler in a filter, and
 * passes everything gathered by earlier steps to finalizeRouter. It reads proxykey20, 34, 36, 47,
 * 48, 60, 64 and 72, so the steps that store those keys must deploy first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    VertxHttpRecorder recorder = new VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
    // The handler is stored first because finalizeRouter reads it back from proxykey74 at the end
    // of this method.
    context.putValue("proxykey74", recorder.createGracefulShutdownHandler());
    recorder.mountFrameworkRouter(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey47")), ((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey72")), "/q/");
    // Capacity 1 matches the single CORS filter added below.
    java.util.List<io.quarkus.vertx.http.runtime.filters.Filter> filters = new java.util.ArrayList<>(1);
    io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
    corsFilter.setHandler((io.vertx.core.Handler) context.getValue("proxykey20"));
    corsFilter.setPriority(300);
    filters.add(corsFilter);
    // proxykey64 holds the result of the static resources start, passed here as a Consumer, and
    // the same proxykey34 executor goes in last, this time as a plain Executor.
    recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey60"), (java.util.function.Consumer) context.getValue("proxykey64"), filters, (java.util.function.Supplier) context.getValue("proxykey36"), io.quarkus.runtime.generated.Config.LiveReloadConfig, java.util.Optional.empty(), ((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey47")), ((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey48")), "/", io.quarkus.runtime.LaunchMode.NORMAL, false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey74"), io.quarkus.runtime.generated.Config.ShutdownConfig, (java.util.concurrent.Executor) context.getValue("proxykey34"));
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
