/*
 * Builds SearchResultTracker objects for Dagger from six providers, one for each tracker
 * constructor argument. The constructor and create only store the providers and call none of them.
 * Each get call reads every provider at that moment, in a fixed order, and passes the values to
 * newSearchResultTracker, which calls the tracker constructor. This class keeps no built instance,
 * so every get returns a new tracker. newSearchResultTracker can also be called directly with
 * dependencies already in hand.
 */
package fr.ixvator.feature.listing.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.feature.listing.usecases.SearchTrackingUseCase;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

public final class SearchResultTracker_Factory implements Factory<SearchResultTracker> {
  /**
   * Every provider field is final and set once by the constructor; the field order follows the
   * tracker's constructor parameters.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<AppFlyerManager> appFlyerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SearchTrackingUseCase> searchTrackingUseCaseProvider;

  private final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public SearchResultTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchTrackingUseCase> searchTrackingUseCaseProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.appFlyerManagerProvider = appFlyerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.searchTrackingUseCaseProvider = searchTrackingUseCaseProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public SearchResultTracker get() {
    // Providers are queried left to right at call time; if one throws, the later ones are not
    // queried and no tracker is built.
    return newSearchResultTracker(tealiumTaggerProvider.get(), appFlyerManagerProvider.get(), analyticsManagerProvider.get(), searchTrackingUseCaseProvider.get(), weboramaUseCaseProvider.get(), referenceRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor: it wraps the same six providers without resolving any of them.
   */
  public static SearchResultTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchTrackingUseCase> searchTrackingUseCaseProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new SearchResultTracker_Factory(tealiumTaggerProvider, appFlyerManagerProvider, analyticsManagerProvider, searchTrackingUseCaseProvider, weboramaUseCaseProvider, referenceRepositoryProvider);
  }

  /**
   * Path shared by get and by callers that already hold resolved dependencies; it just forwards
   * them to the tracker constructor.
   */
  public static SearchResultTracker newSearchResultTracker(TealiumTagger tealiumTagger,
      AppFlyerManager appFlyerManager, AnalyticsManager analyticsManager,
      SearchTrackingUseCase searchTrackingUseCase, WeboramaUseCase weboramaUseCase,
      ReferenceRepository referenceRepository) {
    return new SearchResultTracker(tealiumTagger, appFlyerManager, analyticsManager, searchTrackingUseCase, weboramaUseCase, referenceRepository);
  }
}
