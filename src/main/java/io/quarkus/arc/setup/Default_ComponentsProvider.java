package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import java.util.List;
import java.util.Map;

// The program's bean container components: the one bean that its handlers look up.
public class Default_ComponentsProvider implements ComponentsProvider {
  @Override
  public Components getComponents() {
    // The reporter is the only bean the container knows; every other collection stays empty.
    return new Components(List.of(new SmallRyeHealthReporter_Bean()), List.of(), List.of(), Map.of());
  }
}
