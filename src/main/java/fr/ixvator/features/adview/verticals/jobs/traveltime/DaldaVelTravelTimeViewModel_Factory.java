/*
 * Creates DaldaVelTravelTimeViewModel objects from three dependencies: an Ad, a TravelTimeUseCase
 * and a DaldaVelTravelTimeTracker. The constructor and create only keep the three providers. get
 * resolves them in that order and forwards the values to newInstance, which calls the view model
 * constructor with the same argument order.
 */
package fr.ixvator.features.adview.verticals.jobs.traveltime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.traveltime.TravelTimeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaldaVelTravelTimeViewModel_Factory implements Factory<DaldaVelTravelTimeViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<TravelTimeUseCase> travelTimeUseCaseProvider;

  /**
   * Supplies the tracker that is passed as the third constructor argument.
   */
  public final Provider<DaldaVelTravelTimeTracker> trackerProvider;

  public DaldaVelTravelTimeViewModel_Factory(Provider<Ad> adProvider,
      Provider<TravelTimeUseCase> travelTimeUseCaseProvider,
      Provider<DaldaVelTravelTimeTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.travelTimeUseCaseProvider = travelTimeUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DaldaVelTravelTimeViewModel get() {
    // All three providers are resolved on every call, so each call builds a new view model. If an
    // earlier provider throws, the later ones are never called.
    return newInstance(adProvider.get(), travelTimeUseCaseProvider.get(), trackerProvider.get());
  }

  public static DaldaVelTravelTimeViewModel_Factory create(Provider<Ad> adProvider,
      Provider<TravelTimeUseCase> travelTimeUseCaseProvider,
      Provider<DaldaVelTravelTimeTracker> trackerProvider) {
    return new DaldaVelTravelTimeViewModel_Factory(adProvider, travelTimeUseCaseProvider, trackerProvider);
  }

  /**
   * The parameter order must match the view model constructor: ad, use case, then tracker.
   */
  public static DaldaVelTravelTimeViewModel newInstance(Ad ad,
      TravelTimeUseCase travelTimeUseCase, DaldaVelTravelTimeTracker tracker) {
    return new DaldaVelTravelTimeViewModel(ad, travelTimeUseCase, tracker);
  }
}
