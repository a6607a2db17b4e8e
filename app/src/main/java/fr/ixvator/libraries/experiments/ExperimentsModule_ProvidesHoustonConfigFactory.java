/*
 * Provides HoustonConfig by calling providesHoustonConfig on a concrete ExperimentsModule instance
 * held by the factory. The module is an object passed in, not a singleton. The binding has no
 * scope or qualifier metadata, so each get() calls the module again.
 */
package fr.ixvator.libraries.experiments;

import com.fenlelia.libraries.experiments.HoustonConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperimentsModule_ProvidesHoustonConfigFactory implements Factory<HoustonConfig> {
  public final ExperimentsModule module;

  public ExperimentsModule_ProvidesHoustonConfigFactory(ExperimentsModule module) {
    this.module = module;
  }

  @Override
  public HoustonConfig get() {
    return providesHoustonConfig(module);
  }

  public static ExperimentsModule_ProvidesHoustonConfigFactory create(ExperimentsModule module) {
    return new ExperimentsModule_ProvidesHoustonConfigFactory(module);
  }

  public static HoustonConfig providesHoustonConfig(ExperimentsModule instance) {
    // A null config is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesHoustonConfig());
  }
}
