/*
 * Builds a KeywordSearchUseCase for Dagger from three repositories: recent searches, search
 * completion and references. The constructor and create() only keep the module and the three
 * providers. On every call, get() resolves each provider and passes the results, in that order,
 * through the static proxy to the module's provideKeywordSearchUseCase. The proxy rejects a null
 * result, so get() either returns a use case or throws.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.feature.search.usecases.KeywordSearchUseCase;
import fr.ixvator.repositories.recentSearch.RecentSearchRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.searchcompletion.SearchCompletionRepository;

import javax.inject.Provider;

public final class UseCasesModule_ProvideKeywordSearchUseCaseFactory implements Factory<KeywordSearchUseCase> {
  private final UseCasesModule module;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SearchCompletionRepository> searchCompletionRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public UseCasesModule_ProvideKeywordSearchUseCaseFactory(UseCasesModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchCompletionRepository> searchCompletionRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.module = module;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.searchCompletionRepositoryProvider = searchCompletionRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public KeywordSearchUseCase get() {
    // Arguments are evaluated left to right, so recent searches are resolved first and references
    // last. If one provider throws, the later ones are not asked and the module is not called.
    return proxyProvideKeywordSearchUseCase(module, recentSearchRepositoryProvider.get(), searchCompletionRepositoryProvider.get(), referenceRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideKeywordSearchUseCaseFactory create(UseCasesModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchCompletionRepository> searchCompletionRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new UseCasesModule_ProvideKeywordSearchUseCaseFactory(module, recentSearchRepositoryProvider, searchCompletionRepositoryProvider, referenceRepositoryProvider);
  }

  /**
   * Lets a caller supply the three repositories directly, skipping the providers, with the same
   * null check applied to the module's result.
   */
  public static KeywordSearchUseCase proxyProvideKeywordSearchUseCase(UseCasesModule instance,
      RecentSearchRepository recentSearchRepository,
      SearchCompletionRepository searchCompletionRepository,
      ReferenceRepository referenceRepository) {
    return Preconditions.checkNotNull(instance.provideKeywordSearchUseCase(recentSearchRepository, searchCompletionRepository, referenceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
