/*
 * Creates an AdViewTravellerProtectionViewModel from six providers: the search request, brand
 * configuration defaults, Ad, time provider, booking selected dates use case and FenneZo traveller
 * protection tracker. get takes one value from each provider and passes them to newInstance, which
 * calls the view model constructor with the same six values in the same order. create mirrors the
 * constructor for static use.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.holidayscore.timeprovider.TimeProvider;
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTravellerProtectionTracker;
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase;

import javax.inject.Provider;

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
public final class AdViewTravellerProtectionViewModel_Factory implements Factory<AdViewTravellerProtectionViewModel> {
  public final Provider<SearchRequestModel> searchRequestModelProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<Ad> adProvider;

  // Unlike its neighbours, this field is named timeProvider without a Provider suffix, yet it is
  // still a Provider wrapping a TimeProvider, so get calls timeProvider.get() to obtain the
  // TimeProvider itself.
  public final Provider<TimeProvider> timeProvider;

  public final Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider;

  public final Provider<FenneZoViewTravellerProtectionTracker> fenneZoViewTravellerProtectionTrackerProvider;

  // Nothing is read from the providers at construction; they are only stored, so each later get
  // call sees the values the providers return at that moment.
  public AdViewTravellerProtectionViewModel_Factory(
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<Ad> adProvider, Provider<TimeProvider> timeProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<FenneZoViewTravellerProtectionTracker> fenneZoViewTravellerProtectionTrackerProvider) {
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.adProvider = adProvider;
    this.timeProvider = timeProvider;
    this.bookingSelectedDatesUseCaseProvider = bookingSelectedDatesUseCaseProvider;
    this.fenneZoViewTravellerProtectionTrackerProvider = fenneZoViewTravellerProtectionTrackerProvider;
  }

  @Override
  public AdViewTravellerProtectionViewModel get() {
    // Provider calls run left to right in argument order, starting with the search request and
    // ending with the tracker; an exception from any of them stops the build before the
    // constructor runs.
    return newInstance(searchRequestModelProvider.get(), brandConfigurationDefaultsProvider.get(), adProvider.get(), timeProvider.get(), bookingSelectedDatesUseCaseProvider.get(), fenneZoViewTravellerProtectionTrackerProvider.get());
  }

  public static AdViewTravellerProtectionViewModel_Factory create(
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<Ad> adProvider, Provider<TimeProvider> timeProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<FenneZoViewTravellerProtectionTracker> fenneZoViewTravellerProtectionTrackerProvider) {
    return new AdViewTravellerProtectionViewModel_Factory(searchRequestModelProvider, brandConfigurationDefaultsProvider, adProvider, timeProvider, bookingSelectedDatesUseCaseProvider, fenneZoViewTravellerProtectionTrackerProvider);
  }

  // Lets a caller with ready values skip the providers entirely. Because the six parameter types
  // all differ, a reorder that is not carried into get and the constructor fails to compile rather
  // than silently mixing up values.
  public static AdViewTravellerProtectionViewModel newInstance(
      SearchRequestModel searchRequestModel, BrandConfigurationDefaults brandConfigurationDefaults,
      Ad ad, TimeProvider timeProvider,
      BookingSelectedDatesUseCase bookingSelectedDatesUseCase,
      FenneZoViewTravellerProtectionTracker fenneZoViewTravellerProtectionTracker) {
    return new AdViewTravellerProtectionViewModel(searchRequestModel, brandConfigurationDefaults, ad, timeProvider, bookingSelectedDatesUseCase, fenneZoViewTravellerProtectionTracker);
  }
}
