/*
 * Supplies SearchResultTrackerOld instances to Dagger from four providers: a DomainTagger, a
 * DomainTracker, a CategoriesUseCase and a GetRegionDeptUseCase. create() and the constructor only
 * store the providers. get() pulls one value from each provider and passes them to newInstance(),
 * which calls the tracker's constructor. The factory keeps no other state.
 */
package fr.ixvator.features.searchresultmainlisting.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultTrackerOld_Factory implements Factory<SearchResultTrackerOld> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public SearchResultTrackerOld_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider) {
    // Only stores the providers without calling them, so building the factory creates none of the
    // four dependencies.
    this.domainTaggerProvider = domainTaggerProvider;
    this.domainTrackerProvider = domainTrackerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
  }

  @Override
  public SearchResultTrackerOld get() {
    // Every call builds a new tracker; the dependencies it receives are whatever the providers
    // return at that moment, which may be shared instances if their bindings are scoped.
    return newInstance(domainTaggerProvider.get(), domainTrackerProvider.get(), categoriesUseCaseProvider.get(), getRegionDeptUseCaseProvider.get());
  }

  public static SearchResultTrackerOld_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider) {
    return new SearchResultTrackerOld_Factory(domainTaggerProvider, domainTrackerProvider, categoriesUseCaseProvider, getRegionDeptUseCaseProvider);
  }

  /**
   * Parameter order follows the tracker's constructor: tagger, tracker, CategoriesUseCase, then
   * GetRegionDeptUseCase. Changing that constructor means updating this method, get() and create()
   * together.
   */
  public static SearchResultTrackerOld newInstance(DomainTagger domainTagger,
      DomainTracker domainTracker, CategoriesUseCase categoriesUseCase,
      GetRegionDeptUseCase getRegionDeptUseCase) {
    return new SearchResultTrackerOld(domainTagger, domainTracker, categoriesUseCase, getRegionDeptUseCase);
  }
}
