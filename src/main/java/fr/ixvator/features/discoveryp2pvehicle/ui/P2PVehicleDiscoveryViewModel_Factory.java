/*
 * Builds P2PVehicleDiscoveryViewModel instances from nine providers: a saved-state handle, four
 * use cases, a tracker, two Boolean flags and brand configuration defaults. The constructor and
 * create only store these providers. Each get call reads one value from every provider, in
 * constructor order, and passes them all to newInstance. The two Boolean providers are told apart
 * by the UserIsPart and IsUserLoggedIn qualifiers listed in the QualifierMetadata annotation, not
 * by their type.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.discoveryp2pvehicle.GetSpotlightUseCase;
import fr.ixvator.domains.discoveryp2pvehicle.HideSpotlightUseCase;
import fr.ixvator.domains.discoveryp2pvehicle.IsSpotlightHiddenUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserIsPart",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class P2PVehicleDiscoveryViewModel_Factory implements Factory<P2PVehicleDiscoveryViewModel> {
  // Each provider is read only inside get, so every view model receives freshly fetched values
  // rather than ones captured when the factory was built.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetSpotlightUseCase> getSpotlightUseCaseProvider;

  public final Provider<IsSpotlightHiddenUseCase> isSpotlightHiddenUseCaseProvider;

  public final Provider<HideSpotlightUseCase> hideSpotlightUseCaseProvider;

  public final Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  // Bound under the UserIsPart qualifier. Its Boolean is unboxed for newInstance's boolean
  // parameter, so a null from this provider throws a NullPointerException in get.
  public final Provider<Boolean> isUserPartProvider;

  // Bound under the IsUserLoggedIn qualifier. The same unboxing rule applies: a null value fails
  // in get.
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public P2PVehicleDiscoveryViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetSpotlightUseCase> getSpotlightUseCaseProvider,
      Provider<IsSpotlightHiddenUseCase> isSpotlightHiddenUseCaseProvider,
      Provider<HideSpotlightUseCase> hideSpotlightUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider, Provider<Boolean> isUserPartProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.handleProvider = handleProvider;
    this.getSpotlightUseCaseProvider = getSpotlightUseCaseProvider;
    this.isSpotlightHiddenUseCaseProvider = isSpotlightHiddenUseCaseProvider;
    this.hideSpotlightUseCaseProvider = hideSpotlightUseCaseProvider;
    this.getDisplayWarrantyUseCaseProvider = getDisplayWarrantyUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.isUserPartProvider = isUserPartProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public P2PVehicleDiscoveryViewModel get() {
    // Arguments must follow newInstance's parameter order exactly. The two booleans sit side by
    // side with the same type, so swapping them would still compile but would pass each flag into
    // the other's parameter.
    return newInstance(handleProvider.get(), getSpotlightUseCaseProvider.get(), isSpotlightHiddenUseCaseProvider.get(), hideSpotlightUseCaseProvider.get(), getDisplayWarrantyUseCaseProvider.get(), trackerProvider.get(), isUserPartProvider.get(), isUserLoggedInProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  // Static equivalent of the constructor. It stores the same nine providers without reading any of
  // them.
  public static P2PVehicleDiscoveryViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetSpotlightUseCase> getSpotlightUseCaseProvider,
      Provider<IsSpotlightHiddenUseCase> isSpotlightHiddenUseCaseProvider,
      Provider<HideSpotlightUseCase> hideSpotlightUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider, Provider<Boolean> isUserPartProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new P2PVehicleDiscoveryViewModel_Factory(handleProvider, getSpotlightUseCaseProvider, isSpotlightHiddenUseCaseProvider, hideSpotlightUseCaseProvider, getDisplayWarrantyUseCaseProvider, trackerProvider, isUserPartProvider, isUserLoggedInProvider, brandConfigurationDefaultsProvider);
  }

  // Builds the view model directly from ready values, skipping the providers, for callers that
  // already hold every dependency.
  public static P2PVehicleDiscoveryViewModel newInstance(SavedStateHandle handle,
      GetSpotlightUseCase getSpotlightUseCase, IsSpotlightHiddenUseCase isSpotlightHiddenUseCase,
      HideSpotlightUseCase hideSpotlightUseCase, GetDisplayWarrantyUseCase getDisplayWarrantyUseCase,
      P2PVehicleDomainTracker tracker, boolean isUserPart, boolean isUserLoggedIn,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new P2PVehicleDiscoveryViewModel(handle, getSpotlightUseCase, isSpotlightHiddenUseCase, hideSpotlightUseCase, getDisplayWarrantyUseCase, tracker, isUserPart, isUserLoggedIn, brandConfigurationDefaults);
  }
}
