/*
 * Builds AdViewCtaViewModel instances from nine providers captured at construction. get resolves
 * the first six providers to plain values on each call. It passes the user id, pro flag and
 * logged-in flag on as providers, so the view model reads those three whenever it asks for them
 * rather than at creation time. create returns the same object as the constructor, and newInstance
 * skips the factory's own providers for callers that already hold the values.
 */
package fr.ixvator.features.adview.verticals.vehicle.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;

import javax.inject.Provider;

/**
 * Lists the qualifiers used by the constructor's String and Boolean inputs. The two Boolean
 * providers share one type, so only their qualifiers and their argument position keep them apart.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserIsPro",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdViewCtaViewModel_Factory implements Factory<AdViewCtaViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<AdReferrerInfo> adReferrerInfoProvider;

  public final Provider<AddContactEventUseCase> addContactEventProvider;

  public final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> p2pVehicleTrackerProvider;

  // Never read here; it is handed to the view model unresolved, so its value is fetched only when
  // the view model itself asks.
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserProProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public AdViewCtaViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<AddContactEventUseCase> addContactEventProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<P2PVehicleDomainTracker> p2pVehicleTrackerProvider,
      Provider<String> userIdProvider, Provider<Boolean> isUserProProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.adProvider = adProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.addContactEventProvider = addContactEventProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
    this.p2pVehicleTrackerProvider = p2pVehicleTrackerProvider;
    this.userIdProvider = userIdProvider;
    this.isUserProProvider = isUserProProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public AdViewCtaViewModel get() {
    // Argument order must match newInstance exactly. Swapping isUserProProvider and
    // isUserLoggedInProvider would still compile because both are Provider<Boolean>, yet it would
    // silently exchange the two flags.
    return newInstance(adProvider.get(), adReferrerInfoProvider.get(), addContactEventProvider.get(), checkUserAdUseCaseProvider.get(), daltaDorAdUseCaseProvider.get(), p2pVehicleTrackerProvider.get(), userIdProvider, isUserProProvider, isUserLoggedInProvider);
  }

  public static AdViewCtaViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<AddContactEventUseCase> addContactEventProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<P2PVehicleDomainTracker> p2pVehicleTrackerProvider,
      Provider<String> userIdProvider, Provider<Boolean> isUserProProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new AdViewCtaViewModel_Factory(adProvider, adReferrerInfoProvider, addContactEventProvider, checkUserAdUseCaseProvider, daltaDorAdUseCaseProvider, p2pVehicleTrackerProvider, userIdProvider, isUserProProvider, isUserLoggedInProvider);
  }

  // Takes six resolved values plus three unresolved providers and calls the view-model constructor
  // directly, for callers that build the view model without going through get.
  public static AdViewCtaViewModel newInstance(Ad ad, AdReferrerInfo adReferrerInfo,
      AddContactEventUseCase addContactEventUseCase, CheckUserAdUseCase checkUserAdUseCase,
      DaltaDorAdUseCase daltaDorAdUseCase,
      P2PVehicleDomainTracker p2pVehicleTracker, Provider<String> userId,
      Provider<Boolean> isUserPro, Provider<Boolean> isUserLoggedIn) {
    return new AdViewCtaViewModel(ad, adReferrerInfo, addContactEventUseCase, checkUserAdUseCase, daltaDorAdUseCase, p2pVehicleTracker, userId, isUserPro, isUserLoggedIn);
  }
}
