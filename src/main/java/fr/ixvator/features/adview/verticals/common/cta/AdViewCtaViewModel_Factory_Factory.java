/*
 * Builds AdViewCtaViewModel.Factory from eleven dependencies: the ad, two trackers, six use cases,
 * referrer info and a search request model. The constructor only stores providers, and get()
 * resolves all of them and passes the values to newInstance, which calls the Factory constructor.
 * create is the static entry for wiring this provider, and newInstance serves callers that already
 * hold the values.
 */
package fr.ixvator.features.adview.verticals.common.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.tracking.AdViewTracker;
import fr.ixvator.features.adview.tracking.p2pvehicle.P2PVehicleTracker;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.usecases.categories.IsEligibleToP2PUseCase;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;
import fr.ixvator.usescases.dalbevia.iseligibletodirectpayment.IsEligibleToDirectPaymentUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewCtaViewModel_Factory_Factory implements Factory<AdViewCtaViewModel.Factory> {
  /**
   * There is one provider per Factory constructor argument, declared in the same order as the
   * arguments passed in get() and newInstance.
   */
  private final Provider<Ad> adProvider;

  private final Provider<AdViewTracker> adViewTrackerProvider;

  private final Provider<P2PVehicleTracker> p2pVehicleTrackerProvider;

  private final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  private final Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider;

  private final Provider<IsEligibleToDirectPaymentUseCase> isEligibleToDirectPaymentUseCaseProvider;

  private final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  private final Provider<AdReferrerInfo> adReferrerInfoProvider;

  private final Provider<SearchRequestModel> searchRequestModelProvider;

  /**
   * Stores the eleven providers without calling any of them, so building this object never
   * triggers a dependency lookup.
   */
  public AdViewCtaViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<P2PVehicleTracker> p2pVehicleTrackerProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider,
      Provider<IsEligibleToDirectPaymentUseCase> isEligibleToDirectPaymentUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider) {
    this.adProvider = adProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.p2pVehicleTrackerProvider = p2pVehicleTrackerProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
    this.isEligibleToP2PUseCaseProvider = isEligibleToP2PUseCaseProvider;
    this.isEligibleToDirectPaymentUseCaseProvider = isEligibleToDirectPaymentUseCaseProvider;
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
  }

  @Override
  public AdViewCtaViewModel.Factory get() {
    // Each call resolves all eleven providers from left to right and builds a fresh Factory. If,
    // say, the eighth provider (getUserUseCase) throws, the last three providers are never called
    // and no Factory is returned.
    return newInstance(adProvider.get(), adViewTrackerProvider.get(), p2pVehicleTrackerProvider.get(), checkUserAdUseCaseProvider.get(), isEligibleToP2PUseCaseProvider.get(), isEligibleToDirectPaymentUseCaseProvider.get(), daltaDorAdUseCaseProvider.get(), getUserUseCaseProvider.get(), contactEventUseCaseProvider.get(), adReferrerInfoProvider.get(), searchRequestModelProvider.get());
  }

  public static AdViewCtaViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<P2PVehicleTracker> p2pVehicleTrackerProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider,
      Provider<IsEligibleToDirectPaymentUseCase> isEligibleToDirectPaymentUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider) {
    // Lets the injector build this provider with a static call; it does no work beyond the
    // constructor.
    return new AdViewCtaViewModel_Factory_Factory(adProvider, adViewTrackerProvider, p2pVehicleTrackerProvider, checkUserAdUseCaseProvider, isEligibleToP2PUseCaseProvider, isEligibleToDirectPaymentUseCaseProvider, daltaDorAdUseCaseProvider, getUserUseCaseProvider, contactEventUseCaseProvider, adReferrerInfoProvider, searchRequestModelProvider);
  }

  /**
   * The last parameter is named searchRequestModelStore while the field is
   * searchRequestModelProvider; only its position as the eleventh argument matters to the call
   * below.
   */
  public static AdViewCtaViewModel.Factory newInstance(Ad ad, AdViewTracker adViewTracker,
      P2PVehicleTracker p2pVehicleTracker, CheckUserAdUseCase checkUserAdUseCase,
      IsEligibleToP2PUseCase isEligibleToP2PUseCase,
      IsEligibleToDirectPaymentUseCase isEligibleToDirectPaymentUseCase,
      DaltaDorAdUseCase daltaDorAdUseCase, GetUserUseCase getUserUseCase,
      AddContactEventUseCase contactEventUseCase, AdReferrerInfo adReferrerInfo,
      SearchRequestModel searchRequestModelStore) {
    // The Factory constructor receives the eleven values in exactly this order. Reordering either
    // side without the other passes values to the wrong parameters, or fails to compile where the
    // types differ.
    return new AdViewCtaViewModel.Factory(ad, adViewTracker, p2pVehicleTracker, checkUserAdUseCase, isEligibleToP2PUseCase, isEligibleToDirectPaymentUseCase, daltaDorAdUseCase, getUserUseCase, contactEventUseCase, adReferrerInfo, searchRequestModelStore);
  }
}
