/*
 * Supplies a HoustonDatafileConfig by handing the current BuildType and HoustonConfig to
 * HoustonModule.Companion.providesHoustonDatafileConfig. get() reads both providers in that order
 * and then calls the static helper. The helper invokes the module method and rejects a null
 * result. The resulting config is one of the inputs that providesOptimizelyManager takes.
 */
package com.fenlelia.libraries.experiments;

import com.fenlelia.houston.datafile.HoustonDatafileConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HoustonModule_Companion_ProvidesHoustonDatafileConfigFactory implements Factory<HoustonDatafileConfig> {
  public final Provider<BuildType> buildTypeProvider;

  public final Provider<HoustonConfig> configProvider;

  public HoustonModule_Companion_ProvidesHoustonDatafileConfigFactory(
      Provider<BuildType> buildTypeProvider, Provider<HoustonConfig> configProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HoustonDatafileConfig get() {
    // Both providers are read again on each call; this factory keeps no cached config of its own.
    return providesHoustonDatafileConfig(buildTypeProvider.get(), configProvider.get());
  }

  public static HoustonModule_Companion_ProvidesHoustonDatafileConfigFactory create(
      Provider<BuildType> buildTypeProvider, Provider<HoustonConfig> configProvider) {
    return new HoustonModule_Companion_ProvidesHoustonDatafileConfigFactory(buildTypeProvider, configProvider);
  }

  // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
  // null, so a missing config fails here instead of later inside whatever consumes it.
  public static HoustonDatafileConfig providesHoustonDatafileConfig(BuildType buildType,
      HoustonConfig config) {
    return Preconditions.checkNotNullFromProvides(HoustonModule.Companion.providesHoustonDatafileConfig(buildType, config));
  }
}
