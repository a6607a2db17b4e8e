/*
 * Assembles AdViewProfileViewModel for Dagger from the current Ad, the holidays-host mapper, a
 * tracker and eight use cases, plus a Boolean provider marked with the IsUserLoggedIn qualifier.
 * On each get the factory resolves most providers into concrete instances at once. It wraps the
 * online-store use case in a Lazy and hands the login flag over as its Provider, so those two are
 * read later, from inside the view model. The static create and newInstance mirror the constructor
 * and the view-model constructor for callers that want to supply the parts directly.
 */
package fr.ixvator.features.adview.verticals.common.profile;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase;
import fr.ixvator.usecases.adviewonlinestore.AdViewOnlineStoreUseCase;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.usecases.getreputationprofileforadusecase.GetReputationProfileForAdUseCase;
import fr.ixvator.usecases.getuserbadges.GetUserBadgesUseCase;
import fr.ixvator.usecases.quickreply.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * The qualifier listed here applies to the Boolean binding, which keeps that flag apart from any
 * other Boolean in the graph.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class AdViewProfileViewModel_Factory implements Factory<AdViewProfileViewModel> {
  /**
   * The Ad comes from the graph like the other parts, so the view model is tied to whichever Ad is
   * bound where this factory is used.
   */
  public final Provider<Ad> adProvider;

  public final Provider<AdViewProfileHolidaysHostUiModelMapper> adViewProfileHolidaysHostUiModelMapperProvider;

  /**
   * Stored as a plain Provider, but the view model only ever receives it wrapped in a Lazy built
   * in get.
   */
  public final Provider<AdViewOnlineStoreUseCase> onlineStoreUseCaseProvider;

  public final Provider<AdViewProfileTracker> trackerProvider;

  public final Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider;

  public final Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider;

  /**
   * Kept as a Provider all the way into the view model, so each read can return the current login
   * state instead of a value frozen when the view model was built.
   */
  public final Provider<Boolean> isUserLoggedInProvider;

  public AdViewProfileViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdViewProfileHolidaysHostUiModelMapper> adViewProfileHolidaysHostUiModelMapperProvider,
      Provider<AdViewOnlineStoreUseCase> onlineStoreUseCaseProvider,
      Provider<AdViewProfileTracker> trackerProvider,
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.adProvider = adProvider;
    this.adViewProfileHolidaysHostUiModelMapperProvider = adViewProfileHolidaysHostUiModelMapperProvider;
    this.onlineStoreUseCaseProvider = onlineStoreUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getAdViewVerticalUseCaseProvider = getAdViewVerticalUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.getUserBadgesUseCaseProvider = getUserBadgesUseCaseProvider;
    this.getReputationProfileForAdUseCaseProvider = getReputationProfileForAdUseCaseProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public AdViewProfileViewModel get() {
    // DoubleCheck.lazy defers creating the online-store use case until the view model first calls
    // get on the Lazy, then returns that same instance on later calls to that Lazy. Every other
    // dependency except the login flag is resolved here, before the constructor runs. Argument
    // order must follow newInstance exactly, since several parameters are use cases and a swap of
    // two would only compile if their types matched.
    return newInstance(adProvider.get(), adViewProfileHolidaysHostUiModelMapperProvider.get(), DoubleCheck.lazy(onlineStoreUseCaseProvider), trackerProvider.get(), getAdViewVerticalUseCaseProvider.get(), getUserUseCaseProvider.get(), renveLioUseCaseProvider.get(), getAdByIdUseCaseProvider.get(), quickReplyUseCaseProvider.get(), getUserBadgesUseCaseProvider.get(), getReputationProfileForAdUseCaseProvider.get(), isUserLoggedInProvider);
  }

  public static AdViewProfileViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdViewProfileHolidaysHostUiModelMapper> adViewProfileHolidaysHostUiModelMapperProvider,
      Provider<AdViewOnlineStoreUseCase> onlineStoreUseCaseProvider,
      Provider<AdViewProfileTracker> trackerProvider,
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new AdViewProfileViewModel_Factory(adProvider, adViewProfileHolidaysHostUiModelMapperProvider, onlineStoreUseCaseProvider, trackerProvider, getAdViewVerticalUseCaseProvider, getUserUseCaseProvider, renveLioUseCaseProvider, getAdByIdUseCaseProvider, quickReplyUseCaseProvider, getUserBadgesUseCaseProvider, getReputationProfileForAdUseCaseProvider, isUserLoggedInProvider);
  }

  /**
   * Unlike get, this takes the online-store use case as a Lazy and the login flag as a Provider,
   * so a caller must supply those wrappers rather than plain values.
   */
  public static AdViewProfileViewModel newInstance(Ad ad,
      AdViewProfileHolidaysHostUiModelMapper adViewProfileHolidaysHostUiModelMapper,
      Lazy<AdViewOnlineStoreUseCase> onlineStoreUseCaseLazy,
      AdViewProfileTracker tracker, GetAdViewVerticalUseCase getAdViewVerticalUseCase,
      GetUserUseCase getUserUseCase, RenveLioUseCaseOld renveLioUseCase,
      GetAdByIdUseCase getAdByIdUseCase, QuickReplyUseCase quickReplyUseCase,
      GetUserBadgesUseCase getUserBadgesUseCase,
      GetReputationProfileForAdUseCase getReputationProfileForAdUseCase,
      Provider<Boolean> isUserLoggedIn) {
    return new AdViewProfileViewModel(ad, adViewProfileHolidaysHostUiModelMapper, onlineStoreUseCaseLazy, tracker, getAdViewVerticalUseCase, getUserUseCase, renveLioUseCase, getAdByIdUseCase, quickReplyUseCase, getUserBadgesUseCase, getReputationProfileForAdUseCase, isUserLoggedIn);
  }
}
