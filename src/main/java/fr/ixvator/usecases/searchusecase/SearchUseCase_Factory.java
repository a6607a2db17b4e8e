/*
 * Creates SearchUseCase from eight dependencies. The first five match ProSearchUseCase's list in
 * the same order, followed by a featured-positions use case, the categories use case and a search
 * request model use case. Providers for all of them are stored at construction. Each get()
 * resolves them in constructor order and passes the results to newInstance. The binding is
 * recorded as Singleton-scoped, but reuse of one instance comes from the component's wrapping, not
 * from this class, which constructs a new SearchUseCase on every get().
 */
package fr.ixvator.usecases.searchusecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.searchlistingfeaturedpositions.SearchListingFeaturedPositionsUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

/**
 * One dependency is requested under the ApplicationContext qualifier; an unqualified binding of
 * that type does not satisfy it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SearchListingFeaturedPositionsUseCase> searchListingFeaturedPositionsUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  // Held as a Provider like the rest, so the search request model use case is not built until this
  // factory's get() runs.
  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public SearchUseCase_Factory(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchListingFeaturedPositionsUseCase> searchListingFeaturedPositionsUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.renveLioLocalRepositoryProvider = renveLioLocalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchListingFeaturedPositionsUseCaseProvider = searchListingFeaturedPositionsUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
  }

  @Override
  public SearchUseCase get() {
    // All eight providers are asked on every call, left to right. If one throws, the later ones
    // are not resolved and no SearchUseCase is created.
    return newInstance(contextProvider.get(), searchRepositoryProvider.get(), getRegionDeptUseCaseProvider.get(), renveLioLocalRepositoryProvider.get(), userRepositoryProvider.get(), searchListingFeaturedPositionsUseCaseProvider.get(), categoriesUseCaseProvider.get(), searchRequestModelUseCaseProvider.get());
  }

  // Static creation point that stores the eight providers unchanged; the argument order here must
  // match the constructor's, since the fields are filled positionally.
  public static SearchUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchListingFeaturedPositionsUseCase> searchListingFeaturedPositionsUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    return new SearchUseCase_Factory(contextProvider, searchRepositoryProvider, getRegionDeptUseCaseProvider, renveLioLocalRepositoryProvider, userRepositoryProvider, searchListingFeaturedPositionsUseCaseProvider, categoriesUseCaseProvider, searchRequestModelUseCaseProvider);
  }

  // Direct construction from resolved values, bypassing providers and scoping. Note that
  // categoriesUseCase comes seventh here, unlike its last position in ProSearchUseCase, so
  // arguments must not be copied between the two blindly.
  public static SearchUseCase newInstance(Context context, SearchRepository searchRepository,
      GetRegionDeptUseCase getRegionDeptUseCase,
      RenveLioLocalRepository renveLioLocalRepository, UserRepository userRepository,
      SearchListingFeaturedPositionsUseCase searchListingFeaturedPositionsUseCase,
      CategoriesUseCase categoriesUseCase, SearchRequestModelUseCase searchRequestModelUseCase) {
    return new SearchUseCase(context, searchRepository, getRegionDeptUseCase, renveLioLocalRepository, userRepository, searchListingFeaturedPositionsUseCase, categoriesUseCase, searchRequestModelUseCase);
  }
}
