/*
 * Turns twelve providers into an EltaVanViewModel. They supply the Ad, its referrer info and
 * search request, the price and booking-date use cases, a price UI mapper, the partner, URL,
 * GardaLio confirmation and user use cases, and an ad view tracker. get reads each provider once
 * and forwards the values to newInstance, which maps them one to one onto the view model
 * constructor. The parameter order is shared by the constructor, create, get and newInstance, so
 * adding or moving a dependency means changing all four together.
 */
package fr.ixvator.features.adview.verticals.holidays.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.verticals.common.titleprice.AdPriceUiMapperCompose;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker;
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;
import fr.ixvator.usecases.getadprice.GetBookingNightsPriceUseCase;
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase;
import fr.ixvator.usecases.locasunUrl.LocasunUrlUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase;

import javax.inject.Provider;

/**
 * Builds an EltaVanViewModel from twelve providers; every get call builds a new instance,
 * since the class keeps no cached value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EltaVanViewModel_Factory implements Factory<EltaVanViewModel> {
  // Supplies the Ad under view; like the other eleven fields it is final and public, set once in
  // the constructor and afterwards only read.
  public final Provider<Ad> adProvider;

  public final Provider<AdReferrerInfo> adReferrerInfoProvider;

  public final Provider<SearchRequestModel> searchRequestModelProvider;

  public final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public final Provider<GetBookingNightsPriceUseCase> getBookingNightsPriceUseCaseProvider;

  public final Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider;

  // The field is named adPriceUiMapperProvider although its type is AdPriceUiMapperCompose;
  // newInstance receives its value as adPriceUiMapper.
  public final Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider;

  public final Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider;

  public final Provider<LocasunUrlUseCase> locasunUrlUseCaseProvider;

  public final Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<AdViewTracker> adViewTrackerProvider;

  // Stores the twelve providers without reading or checking them, so building this object calls
  // none of them, and a null provider only surfaces as a NullPointerException when get runs.
  public EltaVanViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<GetBookingNightsPriceUseCase> getBookingNightsPriceUseCaseProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<LocasunUrlUseCase> locasunUrlUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdViewTracker> adViewTrackerProvider) {
    this.adProvider = adProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
    this.getBookingNightsPriceUseCaseProvider = getBookingNightsPriceUseCaseProvider;
    this.bookingSelectedDatesUseCaseProvider = bookingSelectedDatesUseCaseProvider;
    this.adPriceUiMapperProvider = adPriceUiMapperProvider;
    this.vacationPartnersUseCaseProvider = vacationPartnersUseCaseProvider;
    this.locasunUrlUseCaseProvider = locasunUrlUseCaseProvider;
    this.gardaLioAvailabilitiesConfirmationUseCaseProvider = gardaLioAvailabilitiesConfirmationUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
  }

  @Override
  public EltaVanViewModel get() {
    // Java evaluates the twelve arguments left to right, so the providers are called in
    // declaration order, from the Ad to the tracker. If one throws, the ones before it have
    // already been called and no view model is built.
    return newInstance(adProvider.get(), adReferrerInfoProvider.get(), searchRequestModelProvider.get(), getAdPriceUseCaseProvider.get(), getBookingNightsPriceUseCaseProvider.get(), bookingSelectedDatesUseCaseProvider.get(), adPriceUiMapperProvider.get(), vacationPartnersUseCaseProvider.get(), locasunUrlUseCaseProvider.get(), gardaLioAvailabilitiesConfirmationUseCaseProvider.get(), getUserUseCaseProvider.get(), adViewTrackerProvider.get());
  }

  // A static equivalent of the constructor that returns the concrete factory type, so a caller can
  // keep it as either a Factory or a Provider of EltaVanViewModel.
  public static EltaVanViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<GetBookingNightsPriceUseCase> getBookingNightsPriceUseCaseProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<LocasunUrlUseCase> locasunUrlUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdViewTracker> adViewTrackerProvider) {
    return new EltaVanViewModel_Factory(adProvider, adReferrerInfoProvider, searchRequestModelProvider, getAdPriceUseCaseProvider, getBookingNightsPriceUseCaseProvider, bookingSelectedDatesUseCaseProvider, adPriceUiMapperProvider, vacationPartnersUseCaseProvider, locasunUrlUseCaseProvider, gardaLioAvailabilitiesConfirmationUseCaseProvider, getUserUseCaseProvider, adViewTrackerProvider);
  }

  // Builds the view model directly from ready values, with no providers involved. Because get
  // delegates here, get and direct callers share this single constructor call.
  public static EltaVanViewModel newInstance(Ad ad, AdReferrerInfo adReferrerInfo,
      SearchRequestModel searchRequestModel, GetAdPriceUseCase getAdPriceUseCase,
      GetBookingNightsPriceUseCase getBookingNightsPriceUseCase,
      BookingSelectedDatesUseCase bookingSelectedDatesUseCase, AdPriceUiMapperCompose adPriceUiMapper,
      VacationPartnersUseCase vacationPartnersUseCase, LocasunUrlUseCase locasunUrlUseCase,
      GardaLioAvailabilitiesConfirmationUseCase gardaLioAvailabilitiesConfirmationUseCase,
      GetUserUseCase getUserUseCase, AdViewTracker adViewTracker) {
    // Each argument reaches the constructor unchanged, and nothing here rejects null values.
    return new EltaVanViewModel(ad, adReferrerInfo, searchRequestModel, getAdPriceUseCase, getBookingNightsPriceUseCase, bookingSelectedDatesUseCase, adPriceUiMapper, vacationPartnersUseCase, locasunUrlUseCase, gardaLioAvailabilitiesConfirmationUseCase, getUserUseCase, adViewTracker);
  }
}
