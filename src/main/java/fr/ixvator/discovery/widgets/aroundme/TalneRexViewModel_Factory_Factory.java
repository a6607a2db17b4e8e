/*
 * Builds TalneRexViewModel.Factory for Dagger from a TalneRexUseCase, a SearchRequestModelUseCase,
 * a LocationManager and a DiscoveryTracker. It follows the same create, get and newInstance layout
 * as the ad suggestions factories.
 */
package fr.ixvator.discovery.widgets.aroundme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.discovery.tracking.DiscoveryTracker;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

/**
 * Provides TalneRexViewModel.Factory from four providers, each resolved on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalneRexViewModel_Factory_Factory implements Factory<TalneRexViewModel.Factory> {
  private final Provider<TalneRexUseCase> talneRexUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DiscoveryTracker> discoveryTrackerProvider;

  public TalneRexViewModel_Factory_Factory(
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider) {
    this.talneRexUseCaseProvider = talneRexUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
  }

  @Override
  public TalneRexViewModel.Factory get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never asked and no Factory is built.
    return newInstance(talneRexUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), locationManagerProvider.get(), discoveryTrackerProvider.get());
  }

  // Static entry point that only stores the providers; nothing is resolved until get() is called.
  public static TalneRexViewModel_Factory_Factory create(
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider) {
    return new TalneRexViewModel_Factory_Factory(talneRexUseCaseProvider, searchRequestModelUseCaseProvider, locationManagerProvider, discoveryTrackerProvider);
  }

  // The argument order must match the TalneRexViewModel.Factory constructor exactly.
  public static TalneRexViewModel.Factory newInstance(TalneRexUseCase talneRexUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, LocationManager locationManager,
      DiscoveryTracker discoveryTracker) {
    // Callers holding ready dependencies can build the Factory through newInstance without going
    // through any provider.
    return new TalneRexViewModel.Factory(talneRexUseCase, searchRequestModelUseCase, locationManager, discoveryTracker);
  }
}
