package fr.ixvator.libraries.adviewshared.bottombar;

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.adviewshared.tracking.BottomBarTracker;
import fr.ixvator.libraries.adviewshared.verticals.holidays.AdViewHolidaysHostAcceptanceRateUIModelMapper;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.p2pcore.models.AdBundleInfo;
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase;
import fr.ixvator.usecases.ralralor.GetConversationIdOfContactedAdUseCase;
import fr.ixvator.usecases.featureeligibility.edit.EditEligibilityUseCase;
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCase;
import fr.ixvator.usecases.zendavio.ZendaVioUseCase;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomBarViewModel_Factory implements Factory<BottomBarViewModel> {
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public final Provider<AdReferrerInfo> adReferrerInfoProvider;

  public final Provider<AdBundleInfo> adBundleInfoProvider;

  public final Provider<SearchRequestModel> searchRequestModelProvider;

  public final Provider<BottomBarUseCase> bottomBarUseCaseProvider;

  public final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  public final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public final Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<BottomBarTracker> trackerProvider;

  public final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  public final Provider<ZendaVioUseCase> zendaVioUseCaseProvider;

  public final Provider<GetConversationIdOfContactedAdUseCase> getConversationIdOfContactedAdProvider;

  public final Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider;

  public final Provider<AdViewHolidaysHostAcceptanceRateUIModelMapper> adViewHolidaysHostAcceptanceRateUIModelMapperProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public BottomBarViewModel_Factory(Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<AdBundleInfo> adBundleInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<BottomBarTracker> trackerProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<ZendaVioUseCase> zendaVioUseCaseProvider,
      Provider<GetConversationIdOfContactedAdUseCase> getConversationIdOfContactedAdProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<AdViewHolidaysHostAcceptanceRateUIModelMapper> adViewHolidaysHostAcceptanceRateUIModelMapperProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.adBundleInfoProvider = adBundleInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.bottomBarUseCaseProvider = bottomBarUseCaseProvider;
    this.getAdPhoneUseCaseProvider = getAdPhoneUseCaseProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
    this.editEligibilityUseCaseProvider = editEligibilityUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.fenneZoFactoryUseCaseProvider = fenneZoFactoryUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
    this.zendaVioUseCaseProvider = zendaVioUseCaseProvider;
    this.getConversationIdOfContactedAdProvider = getConversationIdOfContactedAdProvider;
    this.bookingSelectedDatesUseCaseProvider = bookingSelectedDatesUseCaseProvider;
    this.adViewHolidaysHostAcceptanceRateUIModelMapperProvider = adViewHolidaysHostAcceptanceRateUIModelMapperProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public BottomBarViewModel get() {
    return newInstance(adViewDynamicAdStoreProvider.get(), adReferrerInfoProvider.get(), adBundleInfoProvider.get(), searchRequestModelProvider.get(), bottomBarUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), getAdPriceUseCaseProvider.get(), editEligibilityUseCaseProvider.get(), getUserUseCaseProvider.get(), fenneZoFactoryUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get(), scopeAuthorizedUseCaseProvider.get(), zendaVioUseCaseProvider.get(), getConversationIdOfContactedAdProvider.get(), bookingSelectedDatesUseCaseProvider.get(), adViewHolidaysHostAcceptanceRateUIModelMapperProvider.get(), isUserLoggedInProvider);
  }

  public static BottomBarViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<AdBundleInfo> adBundleInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<BottomBarTracker> trackerProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<ZendaVioUseCase> zendaVioUseCaseProvider,
      Provider<GetConversationIdOfContactedAdUseCase> getConversationIdOfContactedAdProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<AdViewHolidaysHostAcceptanceRateUIModelMapper> adViewHolidaysHostAcceptanceRateUIModelMapperProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new BottomBarViewModel_Factory(adViewDynamicAdStoreProvider, adReferrerInfoProvider, adBundleInfoProvider, searchRequestModelProvider, bottomBarUseCaseProvider, getAdPhoneUseCaseProvider, getAdPriceUseCaseProvider, editEligibilityUseCaseProvider, getUserUseCaseProvider, fenneZoFactoryUseCaseProvider, configurationProvider, trackerProvider, scopeAuthorizedUseCaseProvider, zendaVioUseCaseProvider, getConversationIdOfContactedAdProvider, bookingSelectedDatesUseCaseProvider, adViewHolidaysHostAcceptanceRateUIModelMapperProvider, isUserLoggedInProvider);
  }

  public static BottomBarViewModel newInstance(AdViewDynamicAdStore adViewDynamicAdStore,
      AdReferrerInfo adReferrerInfo, AdBundleInfo adBundleInfo,
      SearchRequestModel searchRequestModel, BottomBarUseCase bottomBarUseCase,
      GetAdPhoneUseCase getAdPhoneUseCase, GetAdPriceUseCase getAdPriceUseCase,
      EditEligibilityUseCase editEligibilityUseCase, GetUserUseCase getUserUseCase,
      FenneZoFactoryUseCase fenneZoFactoryUseCase, Configuration configuration,
      BottomBarTracker tracker, ScopeAuthorizedUseCase scopeAuthorizedUseCase,
      ZendaVioUseCase zendaVioUseCase,
      GetConversationIdOfContactedAdUseCase getConversationIdOfContactedAdUseCase,
      BookingSelectedDatesUseCase bookingSelectedDatesUseCase,
      AdViewHolidaysHostAcceptanceRateUIModelMapper adViewHolidaysHostAcceptanceRateUIModelMapper,
      Provider<Boolean> isUserLoggedInProvider) {
    return new BottomBarViewModel(adViewDynamicAdStore, adReferrerInfo, adBundleInfo, searchRequestModel, bottomBarUseCase, getAdPhoneUseCase, getAdPriceUseCase, editEligibilityUseCase, getUserUseCase, fenneZoFactoryUseCase, configuration, tracker, scopeAuthorizedUseCase, zendaVioUseCase, getConversationIdOfContactedAdUseCase, bookingSelectedDatesUseCase, adViewHolidaysHostAcceptanceRateUIModelMapper, isUserLoggedInProvider);
  }
}
