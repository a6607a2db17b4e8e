/*
 * Builds AdViewCtaViewModel instances from nine providers that the constructor or create stores.
 * get() resolves eight of them immediately and passes their values, plus the isUserLoggedIn
 * provider itself, to newInstance. newInstance calls the view model constructor in the same
 * argument order. Because the login flag arrives as a Provider<Boolean> rather than a Boolean, the
 * view model can read it later, not only when it is built.
 */
package fr.ixvator.features.adview.verticals.holidays.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarUseCase;
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker;
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase;
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
public final class AdViewCtaViewModel_Factory implements Factory<AdViewCtaViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<AdReferrerInfo> referrerInfoProvider;

  public final Provider<SearchRequestModel> searchRequestModelProvider;

  public final Provider<BottomBarUseCase> bottomBarUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<AdViewTracker> adViewTrackerProvider;

  public final Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider;

  public final Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider;

  /**
   * Never called here; get() forwards this provider unresolved, so any read the view model makes
   * through it goes back to this provider rather than a value fixed at construction.
   */
  public final Provider<Boolean> isUserLoggedInProvider;

  public AdViewCtaViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> referrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.adProvider = adProvider;
    this.referrerInfoProvider = referrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.bottomBarUseCaseProvider = bottomBarUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.bookingSelectedDatesUseCaseProvider = bookingSelectedDatesUseCaseProvider;
    this.fenneZoFactoryUseCaseProvider = fenneZoFactoryUseCaseProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public AdViewCtaViewModel get() {
    // Every call builds a new AdViewCtaViewModel and calls get() on eight providers; whether those
    // return fresh or shared objects depends on how each one was bound.
    return newInstance(adProvider.get(), referrerInfoProvider.get(), searchRequestModelProvider.get(), bottomBarUseCaseProvider.get(), getUserUseCaseProvider.get(), adViewTrackerProvider.get(), bookingSelectedDatesUseCaseProvider.get(), fenneZoFactoryUseCaseProvider.get(), isUserLoggedInProvider);
  }

  /**
   * Static equivalent of the constructor; it returns the concrete factory type, so callers keep
   * access to its provider fields.
   */
  public static AdViewCtaViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> referrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<BottomBarUseCase> bottomBarUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<BookingSelectedDatesUseCase> bookingSelectedDatesUseCaseProvider,
      Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new AdViewCtaViewModel_Factory(adProvider, referrerInfoProvider, searchRequestModelProvider, bottomBarUseCaseProvider, getUserUseCaseProvider, adViewTrackerProvider, bookingSelectedDatesUseCaseProvider, fenneZoFactoryUseCaseProvider, isUserLoggedInProvider);
  }

  /**
   * Usable without the factory when all values are already at hand; the last argument still has to
   * be a Provider<Boolean>, not a resolved Boolean.
   */
  public static AdViewCtaViewModel newInstance(Ad ad, AdReferrerInfo referrerInfo,
      SearchRequestModel searchRequestModel, BottomBarUseCase bottomBarUseCase,
      GetUserUseCase getUserUseCase, AdViewTracker adViewTracker,
      BookingSelectedDatesUseCase bookingSelectedDatesUseCase,
      FenneZoFactoryUseCase fenneZoFactoryUseCase, Provider<Boolean> isUserLoggedIn) {
    return new AdViewCtaViewModel(ad, referrerInfo, searchRequestModel, bottomBarUseCase, getUserUseCase, adViewTracker, bookingSelectedDatesUseCase, fenneZoFactoryUseCase, isUserLoggedIn);
  }
}
