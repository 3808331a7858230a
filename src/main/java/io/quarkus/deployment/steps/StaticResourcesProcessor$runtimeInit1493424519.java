/*
 * At runtime init, passes a fixed set of health UI resource paths to the static resources
 * recorder. The returned value is stored under proxykey64, which the router finalization step
 * reads back as a Consumer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    StaticResourcesRecorder recorder = new StaticResourcesRecorder();
    // A HashSet keeps each path once and does not keep insertion order, so the order of the adds
    // below carries no meaning.
    java.util.Set<java.lang.String> paths = new java.util.HashSet<>();
    paths.add("/health-ui/index.html");
    paths.add("/health-ui/jquery.min.js");
    paths.add("/health-ui/settings.png");
    paths.add("/health-ui/logo.png");
    paths.add("/health-ui/favicon.ico");
    paths.add("/health-ui/style.css");
    paths.add("/health-ui/refresh.png");
    paths.add("/health-ui/healthui.js");
    paths.add("/health-ui/bootstrap.min.css");
    paths.add("/health-ui/bootstrap.min.js");
    // The folder path ending in a slash is added as an entry of its own, beside the ten file paths
    // above.
    paths.add("/health-ui/");
    context.putValue("proxykey64", recorder.start(paths));
  }

  public Object[] $quarkus$createArray() {
    return new Object[]{
    };
  }
}
