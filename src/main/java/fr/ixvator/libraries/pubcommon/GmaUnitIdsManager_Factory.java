/*
 * Assembles a GmaUnitIdsManager from a GmaPlacementManager, the app Configuration and a
 * FeatureFlagRepository. get() resolves the three providers in that order and forwards them to
 * newInstance, which calls the manager's constructor directly. create() is a static alternative to
 * the constructor and stores the same providers. Nothing is cached, so each get() returns a
 * distinct manager.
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
    "rawtypes"
})
public final class GmaUnitIdsManager_Factory implements Factory<GmaUnitIdsManager> {
  private final Provider<GmaPlacementManager> gmaPlacementManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public GmaUnitIdsManager_Factory(Provider<GmaPlacementManager> gmaPlacementManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.gmaPlacementManagerProvider = gmaPlacementManagerProvider;
    this.configurationProvider = configurationProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public GmaUnitIdsManager get() {
    return newInstance(gmaPlacementManagerProvider.get(), configurationProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static GmaUnitIdsManager_Factory create(
      Provider<GmaPlacementManager> gmaPlacementManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GmaUnitIdsManager_Factory(gmaPlacementManagerProvider, configurationProvider, featureFlagRepositoryProvider);
  }

  // This method takes already resolved instances instead of providers, so it can build a manager
  // without a factory. Its parameter order mirrors the GmaUnitIdsManager constructor, which
  // receives the placement manager, configuration and feature flag repository unchanged.
  public static GmaUnitIdsManager newInstance(GmaPlacementManager gmaPlacementManager,
      Configuration configuration, FeatureFlagRepository featureFlagRepository) {
    return new GmaUnitIdsManager(gmaPlacementManager, configuration, featureFlagRepository);
  }
}
