/*
 * Builds SearchResultTracker instances for dependency injection from three providers held as
 * fields. create wraps the providers once. Each get call then asks every provider for a value and
 * passes them to newInstance, which calls the constructor in the order tagger, category use case,
 * region use case. newInstance can also be called directly with ready objects, bypassing the
 * providers.
 */
package fr.ixvator.features.searchresultmainlisting.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultTracker_Factory implements Factory<SearchResultTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<GetCategoryUseCase> getCategoryProvider;

  private final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public SearchResultTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
  }

  @Override
  public SearchResultTracker get() {
    // Nothing is cached here: each call yields a new tracker. Whether its dependencies are new or
    // shared depends on how each provider is scoped.
    return newInstance(domainTaggerProvider.get(), getCategoryProvider.get(), getRegionDeptUseCaseProvider.get());
  }

  public static SearchResultTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider) {
    return new SearchResultTracker_Factory(domainTaggerProvider, getCategoryProvider, getRegionDeptUseCaseProvider);
  }

  public static SearchResultTracker newInstance(DomainTagger domainTagger,
      GetCategoryUseCase getCategory, GetRegionDeptUseCase getRegionDeptUseCase) {
    return new SearchResultTracker(domainTagger, getCategory, getRegionDeptUseCase);
  }
}
