/*
 * Builds SearchResultsContainerTracker objects from three providers. get() pulls a DomainTagger,
 * an AnalyticsManager and a WeboramaUseCase, then hands them to newInstance, which calls the
 * tracker's constructor. create is a static shortcut for the constructor.
 */
package fr.ixvator.features.searchresultcontainerlegacy;

import dagger.internal.DaggerGenerated;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultsContainerTracker_Factory implements dagger.internal.Factory<SearchResultsContainerTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  public SearchResultsContainerTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
  }

  /**
   * Nothing is cached here. Each call asks all three providers again and returns a new tracker.
   */
  @Override
  public SearchResultsContainerTracker get() {
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get(), weboramaUseCaseProvider.get());
  }

  public static SearchResultsContainerTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider) {
    return new SearchResultsContainerTracker_Factory(domainTaggerProvider, analyticsManagerProvider, weboramaUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers. The argument order
   * matches the tracker constructor.
   */
  public static SearchResultsContainerTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager, WeboramaUseCase weboramaUseCase) {
    return new SearchResultsContainerTracker(domainTagger, analyticsManager, weboramaUseCase);
  }
}
