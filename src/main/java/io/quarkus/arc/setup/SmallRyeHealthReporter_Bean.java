/*
 * Describes the health reporter bean to the container: its identifier, the types it matches, its
 * singleton scope and its class, and how to build one. get asks the container's active singleton
 * context for the instance, and that context calls create only when it holds none yet.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.smallrye.health.SmallRyeHealthReporter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// One reporter for the program; it reads the checks from HealthRegistries and its io.smallrye.health.* settings.
public class SmallRyeHealthReporter_Bean implements InjectableBean<SmallRyeHealthReporter> {
  @Override
  public String getIdentifier() {
    return "SmallRyeHealthReporter_Bean";
  }

  @Override
  public Set<Type> getTypes() {
    // A lookup by either SmallRyeHealthReporter or Object resolves to this bean.
    return Set.of(SmallRyeHealthReporter.class, Object.class);
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override
  public Class<?> getBeanClass() {
    return SmallRyeHealthReporter.class;
  }

  @Override
  public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> creationalContext) {
    SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
    // The reporter is built with new, so the container runs no lifecycle callback on it;
    // postConstruct is called here before the instance is handed out.
    reporter.postConstruct();
    return reporter;
  }

  @Override
  public SmallRyeHealthReporter get(CreationalContext<SmallRyeHealthReporter> creationalContext) {
    return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
  }
}
