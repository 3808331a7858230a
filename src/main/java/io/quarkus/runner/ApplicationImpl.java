/*
 * Starts and stops the health service. doStart reads the configuration, then runs the startup
 * steps in a fixed order. Those steps share one StartupContext: each one reads values that earlier
 * steps stored under keys, and stores its own. Thread pools and context propagation come first,
 * then the Vert.x core and event loops, the bean container, the HTTP router with CORS and static
 * files, the shutdown listeners and finally the socket. doStop closes that same context, so it
 * relies on doStart having set it.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;
import java.util.List;
import java.util.ServiceLoader;
import java.util.stream.Collectors;
import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

public class ApplicationImpl extends Application {
  static {
    // Records logged so far wait in the delayed handler until a handler is set; the console gets them.
    InitialConfigurator.DELAYED_HANDLER.setHandlers(new java.util.logging.Handler[]{InitialConfigurator.createDefaultHandler()});
  }

  private StartupContext context;

  public ApplicationImpl() {
    super(false);
  }

  @Override
  protected void doStart(String[] args) {
    Timing.staticInitStarted(false);
    // Must come first, since later steps read the Config fields such as VertxConfiguration and
    // ShutdownConfig.
    Config.readConfig();
    context = new StartupContext();
    VertxCoreRecorder vertxCore = new VertxCoreRecorder();
    // Later steps read these values from the context by key, so they are stored before those steps
    // run.
    context.putValue("proxykey14", vertxCore.executionContextHandler());
    context.putValue("proxykey16", vertxCore.createThreadFactory(LaunchMode.NORMAL));
    new ThreadPoolSetup$createExecutor2117483448().deploy(context);
    new SmallRyeContextPropagationRecorder().configureStaticInit(load(ThreadContextProvider.class), load(ContextManagerExtension.class));
    new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
    new VertxCoreProcessor$ioThreadDetector1463825589().deploy(context);
    // Reads the detector that the ioThreadDetector step just stored, so it cannot move above that
    // step.
    new BlockingOperationRecorder().control(List.of((IOThreadDetector) context.getValue("proxykey13")));
    new VertxCoreProcessor$build1776260624().deploy(context);
    context.putValue("proxykey22", vertxCore.calculateEventLoopThreads(Config.VertxConfiguration));
    new VertxProcessor$build609260703().deploy(context);
    ArcRecorder arc = new ArcRecorder();
    try {
      // Checked failures from building the bean container are rethrown unchecked, so the start
      // fails there rather than going on without beans.
      context.putValue("proxykey60", arc.initBeanContainer(arc.getContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), List.of()));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
    new VertxHttpProcessor$cors1355075351().deploy(context);
    new StaticResourcesProcessor$runtimeInit1493424519().deploy(context);
    // No endpoints of the program's own: the catch-all routes hand every request on.
    context.putValue("proxykey70", (Handler<RoutingContext>) RoutingContext::next);
    new VertxHttpProcessor$initializeRouter1092737031().deploy(context);
    new VertxHttpProcessor$finalizeRouter1136011590().deploy(context);
    // Registers the filter that an earlier router step stored as a shutdown listener; during stop,
    // new requests get 503 while those in flight finish.
    new ShutdownRecorder(Config.ShutdownConfig).setListeners(List.of((GracefulShutdownFilter) context.getValue("proxykey74")));
    // The socket opens last, so no request arrives before the routes and shutdown listeners are in
    // place.
    new VertxHttpProcessor$openSocket1866188241().deploy(context);
    // Prints the "started in" line that StartStopTest waits for.
    Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.8.3.Final", "cdi, smallrye-context-propagation, smallrye-health, vertx", "prod", false, false);
  }

  private static <T> List<T> load(Class<T> type) {
    // Builds one instance of every provider that ServiceLoader finds on the classpath; if none are
    // found, the list is empty.
    return ServiceLoader.load(type).stream().map(ServiceLoader.Provider::get).collect(Collectors.toList());
  }

  @Override
  protected void doStop() {
    // Closing the context runs the shutdown tasks that the steps registered during start.
    context.close();
  }

  @Override
  public String getName() {
    return "health-service";
  }
}
