package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

public class Config {
  // The configuration roots, under the names the startup steps read them by.
  public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
  public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
  public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
  public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
  public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
  public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;

  /**
   * Runs on every start, so system properties set before a start take effect, and the static roots
   * are replaced each time.
   */
  public static void readConfig() {
    // System properties, environment variables and application.properties, highest first; the
    // host source sits below them all and supplies the default of quarkus.http.host.
    SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).withSources(new HttpHostConfigSource(Integer.MIN_VALUE)).build();
    QuarkusConfigFactory.setConfig(config);
    ConfigProviderResolver resolver = ConfigProviderResolver.instance();
    // A config that was built before the start (a health check registered early reads one) gives way.
    resolver.releaseConfig(resolver.getConfig());
    // Later ConfigProvider lookups through this thread's context class loader get this config.
    resolver.registerConfig(config, Thread.currentThread().getContextClassLoader());
    // Each root is filled from the config just registered, so none may be built before the
    // registration above.
    ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
    VertxConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
    HttpConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
    HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
    LiveReloadConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.LiveReloadConfig::new);
    ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
  }
}
