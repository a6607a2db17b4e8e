/*
 * Dagger factory for P2PVehicleDiscoveryViewModel.Factory, the object that creates the discovery
 * view model. It holds seven providers: a SavedStateRegistryOwner, use cases that get, check and
 * hide the spotlight, one that gets the user, a feature flag repository and the P2P tracker. get
 * resolves all seven and passes them to newInstance, which calls the Factory constructor. create
 * only wraps the providers, so nothing is resolved until get runs. Whether the same instances come
 * back on each call depends on the providers' bindings, not on this class.
 */
package fr.ixvator.discoveryp2pvehicle.ui;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.FeatureFlagRepository;
import fr.ixvator.discoveryp2pvehicle.tracking.P2PVehicleTracker;
import fr.ixvator.usecases.discoveryp2pvehicle.GetSpotlightUseCase;
import fr.ixvator.usecases.discoveryp2pvehicle.HideSpotlightUseCase;
import fr.ixvator.usecases.discoveryp2pvehicle.IsSpotlightHiddenUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PVehicleDiscoveryViewModel_Factory_Factory implements Factory<P2PVehicleDiscoveryViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetSpotlightUseCase> getSpotlightUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<IsSpotlightHiddenUseCase> isSpotlightHiddenUseCaseProvider;

  private final Provider<HideSpotlightUseCase> hideSpotlightUseCaseProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public P2PVehicleDiscoveryViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetSpotlightUseCase> getSpotlightUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsSpotlightHiddenUseCase> isSpotlightHiddenUseCaseProvider,
      Provider<HideSpotlightUseCase> hideSpotlightUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.getSpotlightUseCaseProvider = getSpotlightUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isSpotlightHiddenUseCaseProvider = isSpotlightHiddenUseCaseProvider;
    this.hideSpotlightUseCaseProvider = hideSpotlightUseCaseProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public P2PVehicleDiscoveryViewModel.Factory get() {
    // Providers are resolved in declaration order, and their values go to the constructor in that
    // same order, owner first and tracker last. A new Factory is built on every call.
    return newInstance(ownerProvider.get(), getSpotlightUseCaseProvider.get(), getUserUseCaseProvider.get(), isSpotlightHiddenUseCaseProvider.get(), hideSpotlightUseCaseProvider.get(), featureFlagRepositoryProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry point used by Dagger-generated code. The argument order here must match the
   * constructor and newInstance, because all three pass the providers positionally.
   */
  public static P2PVehicleDiscoveryViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetSpotlightUseCase> getSpotlightUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsSpotlightHiddenUseCase> isSpotlightHiddenUseCaseProvider,
      Provider<HideSpotlightUseCase> hideSpotlightUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new P2PVehicleDiscoveryViewModel_Factory_Factory(ownerProvider, getSpotlightUseCaseProvider, getUserUseCaseProvider, isSpotlightHiddenUseCaseProvider, hideSpotlightUseCaseProvider, featureFlagRepositoryProvider, trackerProvider);
  }

  /**
   * Builds the view-model factory directly from resolved dependencies. This is the only place the
   * Factory constructor is called in this file, so a change to its parameters must be mirrored
   * here and in get.
   */
  public static P2PVehicleDiscoveryViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetSpotlightUseCase getSpotlightUseCase, GetUserUseCase getUserUseCase,
      IsSpotlightHiddenUseCase isSpotlightHiddenUseCase,
      HideSpotlightUseCase hideSpotlightUseCase, FeatureFlagRepository featureFlagRepository,
      P2PVehicleTracker tracker) {
    return new P2PVehicleDiscoveryViewModel.Factory(owner, getSpotlightUseCase, getUserUseCase, isSpotlightHiddenUseCase, hideSpotlightUseCase, featureFlagRepository, tracker);
  }
}
