/*
 * Builds GmaUnitIdsManagerImpl for Dagger from three providers: the placement manager, the
 * application configuration and the feature-flag repository. The constructor and create only store
 * the providers without resolving them. Resolution happens in get, which asks each provider for a
 * value and passes the three results, in that order, to newInstance, which calls the manager's
 * constructor directly.
 */
package fr.ixvator.libraries.pubcommon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.FeatureFlagRepository;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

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
public final class GmaUnitIdsManagerImpl_Factory implements Factory<GmaUnitIdsManagerImpl> {
  public final Provider<GmaPlacementManager> gmaPlacementManagerProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public GmaUnitIdsManagerImpl_Factory(Provider<GmaPlacementManager> gmaPlacementManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.gmaPlacementManagerProvider = gmaPlacementManagerProvider;
    this.configurationProvider = configurationProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public GmaUnitIdsManagerImpl get() {
    // The providers are resolved on every call, in argument order, and a new manager is
    // constructed each time. Whether each dependency is a shared or a fresh object depends on how
    // its provider is bound.
    return newInstance(gmaPlacementManagerProvider.get(), configurationProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static GmaUnitIdsManagerImpl_Factory create(
      Provider<GmaPlacementManager> gmaPlacementManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GmaUnitIdsManagerImpl_Factory(gmaPlacementManagerProvider, configurationProvider, featureFlagRepositoryProvider);
  }

  // This static entry point bypasses the providers and can be used when the three dependencies are
  // already at hand.
  public static GmaUnitIdsManagerImpl newInstance(GmaPlacementManager gmaPlacementManager,
      Configuration configuration, FeatureFlagRepository featureFlagRepository) {
    return new GmaUnitIdsManagerImpl(gmaPlacementManager, configuration, featureFlagRepository);
  }
}
