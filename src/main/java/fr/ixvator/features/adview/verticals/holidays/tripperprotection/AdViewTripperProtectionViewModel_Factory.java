/*
 * Builds the tripper protection view model from five dependencies: the search request, the ad, two
 * booking date use cases and a tracker. The constructor stores one Provider per dependency. get
 * resolves all of them and hands the values to newInstance, which calls the view model's
 * constructor. create wraps the same five providers in a new factory, using the same argument
 * order.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTripperProtectionTracker;
import fr.ixvator.usecases.bookingselecteddates.BookingFreeCancellationPeriodUseCase;
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewTripperProtectionViewModel_Factory implements Factory<AdViewTripperProtectionViewModel> {
  /**
   * There is one Provider field per view model constructor argument, and each is final and set
   * only in the constructor.
   */
  private final Provider<SearchRequestModel> searchRequestModelProvider;

  private final Provider<Ad> adProvider;

  private final Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider;

  private final Provider<BookingFreeCancellationPeriodUseCase> bookingFreeCancellationPeriodUseCaseProvider;

  private final Provider<FenneZoViewTripperProtectionTracker> fenneZoViewTripperProtectionTrackerProvider;

  /**
   * Every parameter has a distinct type, so the compiler rejects a call that passes the providers
   * in the wrong order.
   */
  public AdViewTripperProtectionViewModel_Factory(
      Provider<SearchRequestModel> searchRequestModelProvider, Provider<Ad> adProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<BookingFreeCancellationPeriodUseCase> bookingFreeCancellationPeriodUseCaseProvider,
      Provider<FenneZoViewTripperProtectionTracker> fenneZoViewTripperProtectionTrackerProvider) {
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.adProvider = adProvider;
    this.bookingSelectedDatesUseCaseProvider = bookingSelectedDatesUseCaseProvider;
    this.bookingFreeCancellationPeriodUseCaseProvider = bookingFreeCancellationPeriodUseCaseProvider;
    this.fenneZoViewTripperProtectionTrackerProvider = fenneZoViewTripperProtectionTrackerProvider;
  }

  @Override
  public AdViewTripperProtectionViewModel get() {
    // On each call the providers are resolved left to right, in constructor order, so each get
    // yields a new view model. If one provider throws, the later ones are not asked and no view
    // model is built.
    return newInstance(searchRequestModelProvider.get(), adProvider.get(), bookingSelectedDatesUseCaseProvider.get(), bookingFreeCancellationPeriodUseCaseProvider.get(), fenneZoViewTripperProtectionTrackerProvider.get());
  }

  public static AdViewTripperProtectionViewModel_Factory create(
      Provider<SearchRequestModel> searchRequestModelProvider, Provider<Ad> adProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<BookingFreeCancellationPeriodUseCase> bookingFreeCancellationPeriodUseCaseProvider,
      Provider<FenneZoViewTripperProtectionTracker> fenneZoViewTripperProtectionTrackerProvider) {
    return new AdViewTripperProtectionViewModel_Factory(searchRequestModelProvider, adProvider, bookingSelectedDatesUseCaseProvider, bookingFreeCancellationPeriodUseCaseProvider, fenneZoViewTripperProtectionTrackerProvider);
  }

  /**
   * Takes resolved values rather than providers, so callers that already hold the five objects can
   * build the view model without this factory.
   */
  public static AdViewTripperProtectionViewModel newInstance(
      SearchRequestModel searchRequestModel, Ad ad,
      BookingSelectedDatesUseCase bookingSelectedDatesUseCase,
      BookingFreeCancellationPeriodUseCase bookingFreeCancellationPeriodUseCase,
      FenneZoViewTripperProtectionTracker fenneZoViewTripperProtectionTracker) {
    return new AdViewTripperProtectionViewModel(searchRequestModel, ad, bookingSelectedDatesUseCase, bookingFreeCancellationPeriodUseCase, fenneZoViewTripperProtectionTracker);
  }
}
