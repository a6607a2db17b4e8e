/*
 * Constructs AdViewCtaViewModel instances from fifteen providers. They cover the ad store, two
 * trackers, the user-ad and contact use cases, referrer and search state, CTA and secure-payment
 * rules, experiments, multi-quantity logic, the brand name and three user values. get resolves
 * most providers and passes the results to the static newInstance, which calls the view model
 * constructor in the same argument order. The user id, pro flag and logged-in flag are the
 * exception: they go through as Provider objects, so any read of them happens later, inside the
 * view model, rather than at construction.
 */
package fr.ixvator.features.adview.verticals.bdc.cta;

import com.fenlelia.libraries.cgaddetailrules.cta.GetCgAdDetailCta;
import com.fenlelia.libraries.cgaddetailrules.securepayment.ShowSecurePayment;
import com.fenlelia.libraries.experiments.ExperimentsManager;
import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;
import com.fenlelia.obrarex.multiquantity.ObraRexMultiQuantityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.verticals.bdc.tracking.AdViewP2PTracker;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;

import javax.inject.Provider;

/**
 * Four bindings share a plain type: the marketplace brand name and the user id are both String,
 * and the pro and logged-in flags are both Boolean. These qualifiers are what keep each of those
 * providers bound to the right value.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName",
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserIsPro",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class AdViewCtaViewModel_Factory implements Factory<AdViewCtaViewModel> {
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public final Provider<AdViewTracker> trackerProvider;

  public final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  public final Provider<AdReferrerInfo> adReferrerInfoProvider;

  public final Provider<SearchRequestModel> searchRequestModelProvider;

  // Qualified as the marketplace brand name; unlike userIdProvider, this String is resolved once
  // in get and passed on as a plain value.
  public final Provider<String> marketPlaceBrandNameProvider;

  public final Provider<AdViewP2PTracker> adViewP2PTrackerProvider;

  public final Provider<GetCgAdDetailCta> cgAdDetailCtaProvider;

  public final Provider<ShowSecurePayment> showSecurePaymentProvider;

  // Kept as a Provider all the way into the view model; get never calls it, and neither does this
  // class anywhere else.
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserProProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<ExperimentsManager> experimentsProvider;

  public final Provider<ObraRexMultiQuantityUseCase> obraRexMultiQuantityUseCaseProvider;

  // The constructor only stores references, and no provider is called until get, so building the
  // factory does not need any dependency to be ready yet.
  public AdViewCtaViewModel_Factory(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdViewTracker> trackerProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<String> marketPlaceBrandNameProvider,
      Provider<AdViewP2PTracker> adViewP2PTrackerProvider,
      Provider<GetCgAdDetailCta> cgAdDetailCtaProvider,
      Provider<ShowSecurePayment> showSecurePaymentProvider,
      Provider<String> userIdProvider,
      Provider<Boolean> isUserProProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<ExperimentsManager> experimentsProvider,
      Provider<ObraRexMultiQuantityUseCase> obraRexMultiQuantityUseCaseProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
    this.trackerProvider = trackerProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
    this.adViewP2PTrackerProvider = adViewP2PTrackerProvider;
    this.cgAdDetailCtaProvider = cgAdDetailCtaProvider;
    this.showSecurePaymentProvider = showSecurePaymentProvider;
    this.userIdProvider = userIdProvider;
    this.isUserProProvider = isUserProProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.experimentsProvider = experimentsProvider;
    this.obraRexMultiQuantityUseCaseProvider = obraRexMultiQuantityUseCaseProvider;
  }

  @Override
  public AdViewCtaViewModel get() {
    // Each call builds a new view model and calls the twelve value providers once each, in
    // argument order; if any of them throws, no view model is produced. The three user providers
    // are passed without calling get.
    return newInstance(adViewDynamicAdStoreProvider.get(), trackerProvider.get(), checkUserAdUseCaseProvider.get(), contactEventUseCaseProvider.get(), adReferrerInfoProvider.get(), searchRequestModelProvider.get(), marketPlaceBrandNameProvider.get(), adViewP2PTrackerProvider.get(), cgAdDetailCtaProvider.get(), showSecurePaymentProvider.get(), userIdProvider, isUserProProvider, isUserLoggedInProvider, experimentsProvider.get(), obraRexMultiQuantityUseCaseProvider.get());
  }

  public static AdViewCtaViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdViewTracker> trackerProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<String> marketPlaceBrandNameProvider,
      Provider<AdViewP2PTracker> adViewP2PTrackerProvider,
      Provider<GetCgAdDetailCta> cgAdDetailCtaProvider,
      Provider<ShowSecurePayment> showSecurePaymentProvider,
      Provider<String> userIdProvider,
      Provider<Boolean> isUserProProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<ExperimentsManager> experimentsProvider,
      Provider<ObraRexMultiQuantityUseCase> obraRexMultiQuantityUseCaseProvider) {
    // Passes the providers through in constructor order. Swapping userIdProvider with
    // marketPlaceBrandNameProvider, or the two Boolean providers with each other, would still
    // compile but would mis-wire the view model, so the position of each argument matters here.
    return new AdViewCtaViewModel_Factory(adViewDynamicAdStoreProvider, trackerProvider, checkUserAdUseCaseProvider, contactEventUseCaseProvider, adReferrerInfoProvider, searchRequestModelProvider, marketPlaceBrandNameProvider, adViewP2PTrackerProvider, cgAdDetailCtaProvider, showSecurePaymentProvider, userIdProvider, isUserProProvider, isUserLoggedInProvider, experimentsProvider, obraRexMultiQuantityUseCaseProvider);
  }

  public static AdViewCtaViewModel newInstance(AdViewDynamicAdStore adViewDynamicAdStore,
      AdViewTracker tracker, CheckUserAdUseCase checkUserAdUseCase,
      AddContactEventUseCase contactEventUseCase, AdReferrerInfo adReferrerInfo,
      SearchRequestModel searchRequestModel, String marketPlaceBrandName,
      AdViewP2PTracker adViewP2PTracker, GetCgAdDetailCta cgAdDetailCta,
      ShowSecurePayment showSecurePayment, Provider<String> userId, Provider<Boolean> isUserPro,
      Provider<Boolean> isUserLoggedIn, ExperimentsManager experiments,
      ObraRexMultiQuantityUseCase obraRexMultiQuantityUseCase) {
    // Lets a caller that already holds resolved dependencies build the view model directly, using
    // the same mixed signature: twelve plain values and three providers.
    return new AdViewCtaViewModel(adViewDynamicAdStore, tracker, checkUserAdUseCase, contactEventUseCase, adReferrerInfo, searchRequestModel, marketPlaceBrandName, adViewP2PTracker, cgAdDetailCta, showSecurePayment, userId, isUserPro, isUserLoggedIn, experiments, obraRexMultiQuantityUseCase);
  }
}
