/*
 * Builds PubGamBannerViewModelImpl instances for dependency injection from six dependency
 * providers. create only wraps the providers in a new factory. Each call to get pulls one value
 * from every provider and passes them to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready-made dependencies, and no instance is cached
 * here.
 */
package fr.ixvator.libraries.pubbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.ExperimentManager;
import fr.ixvator.domain.PubBannerUseCase;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;
import fr.ixvator.libraries.pubtracker.PubAdViewTracker;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubGamBannerViewModelImpl_Factory implements Factory<PubGamBannerViewModelImpl> {
  public final Provider<PubBannerUseCase> pubBannerUseCaseProvider;

  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<PubAdViewTracker> trackerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public PubGamBannerViewModelImpl_Factory(Provider<PubBannerUseCase> pubBannerUseCaseProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PubAdViewTracker> trackerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.pubBannerUseCaseProvider = pubBannerUseCaseProvider;
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trackerProvider = trackerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public PubGamBannerViewModelImpl get() {
    // The providers are read in constructor-parameter order, and get is called on each of them for
    // every request, so two calls return two view models. Whether the dependencies inside those
    // view models are shared depends on how each provider is bound.
    return newInstance(pubBannerUseCaseProvider.get(), publisherAdRequestFactoryProvider.get(), analyticsManagerProvider.get(), trackerProvider.get(), experimentManagerProvider.get(), consentManagementUseCaseProvider.get());
  }

  public static PubGamBannerViewModelImpl_Factory create(
      Provider<PubBannerUseCase> pubBannerUseCaseProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PubAdViewTracker> trackerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    // Returns a fresh factory on each call; the providers are only stored, not read, until get
    // runs.
    return new PubGamBannerViewModelImpl_Factory(pubBannerUseCaseProvider, publisherAdRequestFactoryProvider, analyticsManagerProvider, trackerProvider, experimentManagerProvider, consentManagementUseCaseProvider);
  }

  public static PubGamBannerViewModelImpl newInstance(PubBannerUseCase pubBannerUseCase,
      PublisherAdRequestFactory publisherAdRequestFactory, AnalyticsManager analyticsManager,
      PubAdViewTracker tracker, ExperimentManager experimentManager,
      ConsentManagementUseCase consentManagementUseCase) {
    // Takes plain instances rather than providers, so it can build the view model outside
    // injection, for example in a test.
    return new PubGamBannerViewModelImpl(pubBannerUseCase, publisherAdRequestFactory, analyticsManager, tracker, experimentManager, consentManagementUseCase);
  }
}
