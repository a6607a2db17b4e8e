/*
 * Dagger factory that builds MediametrieUseCase from a media measurement repository and an
 * analytics manager, each taken from its own provider when an instance is requested.
 */
package fr.ixvator.splashscreen.usecases;

import dagger.internal.Factory;

import fr.ixvator.repositories.mediametrie.MediametrieRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MediametrieUseCase_Factory implements Factory<MediametrieUseCase> {
  private final Provider<MediametrieRepository> mediametrieRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MediametrieUseCase_Factory(
      Provider<MediametrieRepository> mediametrieRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mediametrieRepositoryProvider = mediametrieRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MediametrieUseCase get() {
    // Each call pulls both dependencies from their providers and builds a new use case. This
    // factory does no caching, so any reuse comes from the scope the graph applies.
    return new MediametrieUseCase(mediametrieRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  // Used by generated components to wire the factory to their providers.
  public static MediametrieUseCase_Factory create(
      Provider<MediametrieRepository> mediametrieRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MediametrieUseCase_Factory(mediametrieRepositoryProvider, analyticsManagerProvider);
  }

  // Builds the use case from ready-made dependencies, bypassing the providers.
  public static MediametrieUseCase newMediametrieUseCase(MediametrieRepository mediametrieRepository, AnalyticsManager analyticsManager) {
    return new MediametrieUseCase(mediametrieRepository, analyticsManager);
  }
}
