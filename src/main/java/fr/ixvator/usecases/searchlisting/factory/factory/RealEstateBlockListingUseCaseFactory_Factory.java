/*
 * Creates RealEstateBlockListingUseCaseFactory objects for Dagger from a SearchUseCase provider
 * and a SearchRequestModelUseCase provider. There is no scope or qualifier metadata, so each
 * dependency is matched by its type only. get() pulls one value from each provider and sends them
 * to newInstance(), which calls the constructor.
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
public final class RealEstateBlockListingUseCaseFactory_Factory implements Factory<RealEstateBlockListingUseCaseFactory> {
  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public RealEstateBlockListingUseCaseFactory_Factory(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
  }

  @Override
  public RealEstateBlockListingUseCaseFactory get() {
    // Nothing is cached, so every call yields a new object built from values read now from both
    // providers, in argument order.
    return newInstance(searchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get());
  }

  public static RealEstateBlockListingUseCaseFactory_Factory create(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    return new RealEstateBlockListingUseCaseFactory_Factory(searchUseCaseProvider, searchRequestModelUseCaseProvider);
  }

  /**
   * This is the single constructor call, shared by get() and by code that builds the object
   * directly.
   */
  public static RealEstateBlockListingUseCaseFactory newInstance(SearchUseCase searchUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase) {
    return new RealEstateBlockListingUseCaseFactory(searchUseCase, searchRequestModelUseCase);
  }
}
