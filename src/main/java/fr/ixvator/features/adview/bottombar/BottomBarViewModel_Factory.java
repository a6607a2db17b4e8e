/*
 * Builds BottomBarViewModel instances from fifteen providers: an Ad, its AdReferrerInfo and a
 * SearchRequestModel, plus a BottomBarUseCase, several other use cases, a Configuration, a
 * RemoteConfigRepository and a BottomBarTracker. get resolves every provider in field order and
 * feeds the values to newInstance, which calls the view model constructor with the same fifteen
 * arguments in the same order. The Ad, referrer and search request are ordinary bindings, so the
 * component using this factory must have them bound before get runs, and their values decide which
 * ad a given view model describes.
 */
package fr.ixvator.features.adview.bottombar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.tracking.BottomBarTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.usecases.adspermissionsusecase.AdsPermissionsUseCase;
import fr.ixvator.usecases.ralralor.GetConversationIdOfContactedAdUseCase;
import fr.ixvator.usecases.featureeligibility.edit.EditEligibilityUseCase;
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;
import fr.ixvator.usecases.zendavio.ZendaVioUseCase;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomBarViewModel_Factory implements Factory<BottomBarViewModel> {
  /**
   * The Ad is read on each get call; a view model is tied to whatever this provider returns at
   * that moment.
   */
  private final Provider<Ad> adProvider;

  private final Provider<AdReferrerInfo> adReferrerInfoProvider;

  private final Provider<SearchRequestModel> searchRequestModelProvider;

  /**
   * BottomBarUseCase_Factory in this package can supply this use case, which itself combines seven
   * other use cases, including a GetUserUseCase.
   */
  private final Provider<BottomBarUseCase> bottomBarUseCaseProvider;

  private final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  private final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  private final Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider;

  /**
   * The view model also receives GetUserUseCase indirectly through BottomBarUseCase, so whether
   * both hold one shared instance depends on that binding's scope.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Typed BottomBarTracker though named plain tracker; it becomes the constructor's tracker
   * argument, tenth in order.
   */
  private final Provider<BottomBarTracker> trackerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  private final Provider<AdsPermissionsUseCase> adsPermissionsUseCaseProvider;

  private final Provider<ZendaVioUseCase> zendaVioUseCaseProvider;

  /**
   * Named without the UseCase suffix but holds a GetConversationIdOfContactedAdUseCase, the last
   * constructor argument.
   */
  private final Provider<GetConversationIdOfContactedAdUseCase> getConversationIdOfContactedAdProvider;

  /**
   * Stores providers only; none of the fifteen is called here, so building the factory creates no
   * ad data or use case.
   */
  public BottomBarViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<BottomBarTracker> trackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<AdsPermissionsUseCase> adsPermissionsUseCaseProvider,
      Provider<ZendaVioUseCase> zendaVioUseCaseProvider,
      Provider<GetConversationIdOfContactedAdUseCase> getConversationIdOfContactedAdProvider) {
    this.adProvider = adProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.bottomBarUseCaseProvider = bottomBarUseCaseProvider;
    this.getAdPhoneUseCaseProvider = getAdPhoneUseCaseProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
    this.editEligibilityUseCaseProvider = editEligibilityUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
    this.adsPermissionsUseCaseProvider = adsPermissionsUseCaseProvider;
    this.zendaVioUseCaseProvider = zendaVioUseCaseProvider;
    this.getConversationIdOfContactedAdProvider = getConversationIdOfContactedAdProvider;
  }

  @Override
  public BottomBarViewModel get() {
    return newInstance(adProvider.get(), adReferrerInfoProvider.get(), searchRequestModelProvider.get(), bottomBarUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), getAdPriceUseCaseProvider.get(), editEligibilityUseCaseProvider.get(), getUserUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get(), remoteConfigRepositoryProvider.get(), scopeAuthorizedUseCaseProvider.get(), adsPermissionsUseCaseProvider.get(), zendaVioUseCaseProvider.get(), getConversationIdOfContactedAdProvider.get());
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until get is called on the result.
   */
  public static BottomBarViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<BottomBarTracker> trackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<AdsPermissionsUseCase> adsPermissionsUseCaseProvider,
      Provider<ZendaVioUseCase> zendaVioUseCaseProvider,
      Provider<GetConversationIdOfContactedAdUseCase> getConversationIdOfContactedAdProvider) {
    return new BottomBarViewModel_Factory(adProvider, adReferrerInfoProvider, searchRequestModelProvider, bottomBarUseCaseProvider, getAdPhoneUseCaseProvider, getAdPriceUseCaseProvider, editEligibilityUseCaseProvider, getUserUseCaseProvider, configurationProvider, trackerProvider, remoteConfigRepositoryProvider, scopeAuthorizedUseCaseProvider, adsPermissionsUseCaseProvider, zendaVioUseCaseProvider, getConversationIdOfContactedAdProvider);
  }

  /**
   * Direct construction for when all dependencies are already in hand; arguments are positional
   * and must keep the constructor's order, which the distinct parameter types enforce at compile
   * time.
   */
  public static BottomBarViewModel newInstance(Ad ad, AdReferrerInfo adReferrerInfo,
      SearchRequestModel searchRequestModel, BottomBarUseCase bottomBarUseCase,
      GetAdPhoneUseCase getAdPhoneUseCase, GetAdPriceUseCase getAdPriceUseCase,
      EditEligibilityUseCase editEligibilityUseCase, GetUserUseCase getUserUseCase,
      Configuration configuration, BottomBarTracker tracker,
      RemoteConfigRepository remoteConfigRepository, ScopeAuthorizedUseCase scopeAuthorizedUseCase,
      AdsPermissionsUseCase adsPermissionsUseCase, ZendaVioUseCase zendaVioUseCase,
      GetConversationIdOfContactedAdUseCase getConversationIdOfContactedAd) {
    return new BottomBarViewModel(ad, adReferrerInfo, searchRequestModel, bottomBarUseCase, getAdPhoneUseCase, getAdPriceUseCase, editEligibilityUseCase, getUserUseCase, configuration, tracker, remoteConfigRepository, scopeAuthorizedUseCase, adsPermissionsUseCase, zendaVioUseCase, getConversationIdOfContactedAd);
  }
}
