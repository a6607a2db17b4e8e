/*
 * Builds AdViewVehicleFinancingViewModel instances from six providers captured at construction.
 * get resolves every provider to a value at call time, so the view model receives only plain
 * objects, each fixed at the moment it was created. newInstance accepts those values directly, and
 * create stands in for the constructor.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.domains.synozo.useCase.GetUrlFundingC2CUseCase;
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdViewVehicleFinancingViewModel_Factory implements Factory<AdViewVehicleFinancingViewModel> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetUrlFundingC2CUseCase> getUrlFundingC2CUseCaseProvider;

  public final Provider<AdViewTracker> trackerProvider;

  public final Provider<String> marketPlaceBrandProvider;

  // Resolved on each get call, so every new view model takes whatever saved-state handle the
  // provider returns at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Ad> adProvider;

  public AdViewVehicleFinancingViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUrlFundingC2CUseCase> getUrlFundingC2CUseCaseProvider,
      Provider<AdViewTracker> trackerProvider, Provider<String> marketPlaceBrandProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Ad> adProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUrlFundingC2CUseCaseProvider = getUrlFundingC2CUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.marketPlaceBrandProvider = marketPlaceBrandProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adProvider = adProvider;
  }

  @Override
  public AdViewVehicleFinancingViewModel get() {
    // Order here must mirror newInstance's parameter list. Each provider is read exactly once per
    // call, and if one throws, no view model is built.
    return newInstance(getUserUseCaseProvider.get(), getUrlFundingC2CUseCaseProvider.get(), trackerProvider.get(), marketPlaceBrandProvider.get(), savedStateHandleProvider.get(), adProvider.get());
  }

  public static AdViewVehicleFinancingViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUrlFundingC2CUseCase> getUrlFundingC2CUseCaseProvider,
      Provider<AdViewTracker> trackerProvider, Provider<String> marketPlaceBrandProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Ad> adProvider) {
    return new AdViewVehicleFinancingViewModel_Factory(getUserUseCaseProvider, getUrlFundingC2CUseCaseProvider, trackerProvider, marketPlaceBrandProvider, savedStateHandleProvider, adProvider);
  }

  // Bypasses the providers for callers that hold ready values; the brand name arrives here as a
  // plain String with no qualifier attached.
  public static AdViewVehicleFinancingViewModel newInstance(GetUserUseCase getUserUseCase,
      GetUrlFundingC2CUseCase getUrlFundingC2CUseCase, AdViewTracker tracker,
      String marketPlaceBrand, SavedStateHandle savedStateHandle, Ad ad) {
    return new AdViewVehicleFinancingViewModel(getUserUseCase, getUrlFundingC2CUseCase, tracker, marketPlaceBrand, savedStateHandle, ad);
  }
}
