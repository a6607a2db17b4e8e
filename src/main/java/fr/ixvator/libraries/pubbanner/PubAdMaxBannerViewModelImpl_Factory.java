/*
 * Builds PubAdMaxBannerViewModelImpl instances from six providers: a banner use case, an ad
 * request factory, analytics, experiments, an ad-view tracker and app configuration. The
 * constructor or create captures the providers once. Each get call reads all six again and passes
 * them to newInstance, which calls the view model constructor. Nothing is cached here, so every
 * get produces a distinct view model.
 */
package fr.ixvator.libraries.pubbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.ExperimentManager;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;
import fr.ixvator.libraries.pubtracker.PubAdViewTracker;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

/**
 * Neither a scope nor a qualifier is recorded, so the binding is plain and unscoped, consistent
 * with get creating a new instance per call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubAdMaxBannerViewModelImpl_Factory implements Factory<PubAdMaxBannerViewModelImpl> {
  /**
   * Each field backs one constructor argument and is read lazily, only when get runs.
   */
  private final Provider<PubBannerUseCase> pubBannerUseCaseProvider;

  private final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<PubAdViewTracker> trackerProvider;

  private final Provider<Configuration> configurationProvider;

  public PubAdMaxBannerViewModelImpl_Factory(Provider<PubBannerUseCase> pubBannerUseCaseProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<PubAdViewTracker> trackerProvider,
      Provider<Configuration> configurationProvider) {
    this.pubBannerUseCaseProvider = pubBannerUseCaseProvider;
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.trackerProvider = trackerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PubAdMaxBannerViewModelImpl get() {
    // Providers are queried in declaration order. A failure in any one of them aborts construction
    // before the view model exists. Unscoped dependencies arrive as fresh objects for each view
    // model.
    return newInstance(pubBannerUseCaseProvider.get(), publisherAdRequestFactoryProvider.get(), analyticsManagerProvider.get(), experimentManagerProvider.get(), trackerProvider.get(), configurationProvider.get());
  }

  /**
   * Static alternative to the constructor, with an identical argument order.
   */
  public static PubAdMaxBannerViewModelImpl_Factory create(
      Provider<PubBannerUseCase> pubBannerUseCaseProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<PubAdViewTracker> trackerProvider,
      Provider<Configuration> configurationProvider) {
    return new PubAdMaxBannerViewModelImpl_Factory(pubBannerUseCaseProvider, publisherAdRequestFactoryProvider, analyticsManagerProvider, experimentManagerProvider, trackerProvider, configurationProvider);
  }

  public static PubAdMaxBannerViewModelImpl newInstance(PubBannerUseCase pubBannerUseCase,
      PublisherAdRequestFactory publisherAdRequestFactory, AnalyticsManager analyticsManager,
      ExperimentManager experimentManager, PubAdViewTracker tracker,
      Configuration configuration) {
    // The argument order must track PubAdMaxBannerViewModelImpl's constructor. Changing one
    // requires changing this call and the one in get.
    return new PubAdMaxBannerViewModelImpl(pubBannerUseCase, publisherAdRequestFactory, analyticsManager, experimentManager, tracker, configuration);
  }
}
