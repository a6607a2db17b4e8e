/*
 * Supplies GmaUnitIdsManager instances through Dagger's Factory interface. It stores providers for
 * the placement manager, the configuration and the feature-flag repository, and on each get() it
 * resolves all three and constructs a new manager from them. It caches nothing, so repeated calls
 * give distinct managers.
 */
package fr.ixvator.pub.gma;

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
    // Each provider is asked once per call, in the order placement manager, configuration, feature
    // flags; sharing of those objects depends only on the providers.
    return newInstance(gmaPlacementManagerProvider.get(), configurationProvider.get(), featureFlagRepositoryProvider.get());
  }

  /**
   * Same result as the public constructor, exposed as a static method.
   */
  public static GmaUnitIdsManager_Factory create(
      Provider<GmaPlacementManager> gmaPlacementManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GmaUnitIdsManager_Factory(gmaPlacementManagerProvider, configurationProvider, featureFlagRepositoryProvider);
  }

  /**
   * Constructs the manager from already-resolved dependencies, bypassing the providers entirely.
   */
  public static GmaUnitIdsManager newInstance(GmaPlacementManager gmaPlacementManager,
      Configuration configuration, FeatureFlagRepository featureFlagRepository) {
    return new GmaUnitIdsManager(gmaPlacementManager, configuration, featureFlagRepository);
  }
}
