/*
 * Creates DaldaVelTravelTimeViewModelOld objects for Dagger from three providers: the ad, the
 * travel time use case and the tracker. get() resolves each provider and passes the three values
 * to newInstance, which calls the constructor. create and the constructor only store the
 * providers.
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
public final class DaldaVelTravelTimeViewModelOld_Factory implements Factory<DaldaVelTravelTimeViewModelOld> {
  public final Provider<Ad> adProvider;

  public final Provider<TravelTimeUseCase> travelTimeUseCaseProvider;

  public final Provider<DaldaVelTravelTimeTracker> trackerProvider;

  public DaldaVelTravelTimeViewModelOld_Factory(Provider<Ad> adProvider,
      Provider<TravelTimeUseCase> travelTimeUseCaseProvider,
      Provider<DaldaVelTravelTimeTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.travelTimeUseCaseProvider = travelTimeUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DaldaVelTravelTimeViewModelOld get() {
    // Arguments are resolved left to right, in the order the constructor declares them: ad, then
    // use case, then tracker. Each call resolves all three again and builds a new view model.
    return newInstance(adProvider.get(), travelTimeUseCaseProvider.get(), trackerProvider.get());
  }

  public static DaldaVelTravelTimeViewModelOld_Factory create(Provider<Ad> adProvider,
      Provider<TravelTimeUseCase> travelTimeUseCaseProvider,
      Provider<DaldaVelTravelTimeTracker> trackerProvider) {
    return new DaldaVelTravelTimeViewModelOld_Factory(adProvider, travelTimeUseCaseProvider, trackerProvider);
  }

  public static DaldaVelTravelTimeViewModelOld newInstance(Ad ad,
      TravelTimeUseCase travelTimeUseCase, DaldaVelTravelTimeTracker tracker) {
    return new DaldaVelTravelTimeViewModelOld(ad, travelTimeUseCase, tracker);
  }
}
