/*
 * Dagger factory that builds ExperimentMapUserJourney from four dependencies: an experiment
 * manager, an analytics manager, a Google Maps availability use case and a domain tagger. It holds
 * one provider for each dependency. get resolves all four and forwards them to newInstance, and
 * newInstance calls the constructor. create is a static wrapper around the constructor, so callers
 * never need new.
 */
package fr.ixvator.libraries.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.ExperimentManager;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExperimentMapUserJourney_Factory implements Factory<ExperimentMapUserJourney> {
  // Providers are stored, not resolved. Building the factory creates none of the dependencies, and
  // each provider is queried only when get runs.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider;

  private final Provider<DomainTagger> taggerProvider;

  public ExperimentMapUserJourney_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider,
      Provider<DomainTagger> taggerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.isGoogleMapsAvailableProvider = isGoogleMapsAvailableProvider;
    this.taggerProvider = taggerProvider;
  }

  @Override
  public ExperimentMapUserJourney get() {
    // Queries all four providers anew on every call, left to right in argument order. If one of
    // them throws, the later ones are not queried and no object is built.
    return newInstance(experimentManagerProvider.get(), analyticsManagerProvider.get(), isGoogleMapsAvailableProvider.get(), taggerProvider.get());
  }

  public static ExperimentMapUserJourney_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider,
      Provider<DomainTagger> taggerProvider) {
    return new ExperimentMapUserJourney_Factory(experimentManagerProvider, analyticsManagerProvider, isGoogleMapsAvailableProvider, taggerProvider);
  }

  // Builds the object straight from instances the caller already holds, bypassing the providers
  // entirely.
  public static ExperimentMapUserJourney newInstance(ExperimentManager experimentManager,
      AnalyticsManager analyticsManager, IsGoogleMapsAvailableUseCase isGoogleMapsAvailable,
      DomainTagger tagger) {
    return new ExperimentMapUserJourney(experimentManager, analyticsManager, isGoogleMapsAvailable, tagger);
  }
}
