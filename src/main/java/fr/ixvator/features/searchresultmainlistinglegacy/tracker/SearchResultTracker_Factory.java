/*
 * Builds SearchResultTracker objects from four providers: a domain tagger, an analytics manager, a
 * reference repository and a region or department use case. get resolves every provider in
 * argument order and passes the results to newInstance, which calls the tracker's constructor.
 * Each get call therefore constructs a new tracker, and any sharing has to come from how this
 * factory is bound, not from the factory itself.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.reference.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultTracker_Factory implements Factory<SearchResultTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public SearchResultTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
  }

  @Override
  public SearchResultTracker get() {
    // Provider results are taken left to right; a provider that throws stops construction before
    // the tracker exists.
    return newInstance(domainTaggerProvider.get(), analyticsManagerProvider.get(), referenceRepositoryProvider.get(), getRegionDeptUseCaseProvider.get());
  }

  public static SearchResultTracker_Factory create(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider) {
    return new SearchResultTracker_Factory(domainTaggerProvider, analyticsManagerProvider, referenceRepositoryProvider, getRegionDeptUseCaseProvider);
  }

  /**
   * Lets callers pass ready values and skip the providers entirely, which also makes it usable
   * directly in tests.
   */
  public static SearchResultTracker newInstance(DomainTagger domainTagger,
      AnalyticsManager analyticsManager, ReferenceRepository referenceRepository,
      GetRegionDeptUseCase getRegionDeptUseCase) {
    return new SearchResultTracker(domainTagger, analyticsManager, referenceRepository, getRegionDeptUseCase);
  }
}
