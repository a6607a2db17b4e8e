/*
 * Builds SearchResultsContainerTracker instances for dependency injection from providers of its
 * two dependencies, a DomainTagger and a use case. get pulls both dependencies and passes them to
 * newInstance, which calls the tracker's constructor; create only wraps the two providers in a new
 * factory.
 */
package fr.ixvator.features.searchresultcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsContainerTracker_Factory implements Factory<SearchResultsContainerTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  public SearchResultsContainerTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
  }

  /**
   * Each call asks both providers again and builds a new tracker; this factory keeps no instance,
   * so any sharing depends on what the providers return.
   */
  @Override
  public SearchResultsContainerTracker get() {
    return newInstance(domainTaggerProvider.get(), weboramaUseCaseProvider.get());
  }

  public static SearchResultsContainerTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider) {
    return new SearchResultsContainerTracker_Factory(domainTaggerProvider, weboramaUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the same order, domain tagger first.
   */
  public static SearchResultsContainerTracker newInstance(DomainTagger domainTagger,
      WeboramaUseCase weboramaUseCase) {
    return new SearchResultsContainerTracker(domainTagger, weboramaUseCase);
  }
}
