/*
 * Produces VacancesBlockListingUseCaseFactory instances for Dagger, needing only a SearchUseCase
 * and a SearchRequestModelUseCase. With empty scope and qualifier metadata, both are bound by
 * plain type. get() reads each provider once and passes the results to newInstance(), where the
 * constructor is called.
 */
package fr.ixvator.usecases.searchlisting.factory.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchusecase.SearchUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VacancesBlockListingUseCaseFactory_Factory implements Factory<VacancesBlockListingUseCaseFactory> {
  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public VacancesBlockListingUseCaseFactory_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
  }

  @Override
  public VacancesBlockListingUseCaseFactory get() {
    // No instance is kept between calls, so each get() reads both providers again and returns a
    // new object.
    return newInstance(searchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get());
  }

  public static VacancesBlockListingUseCaseFactory_Factory create(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    return new VacancesBlockListingUseCaseFactory_Factory(searchUseCaseProvider, searchRequestModelUseCaseProvider);
  }

  /**
   * Used by get(), and open to callers that already have both dependencies and want no factory.
   */
  public static VacancesBlockListingUseCaseFactory newInstance(SearchUseCase searchUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase) {
    return new VacancesBlockListingUseCaseFactory(searchUseCase, searchRequestModelUseCase);
  }
}
