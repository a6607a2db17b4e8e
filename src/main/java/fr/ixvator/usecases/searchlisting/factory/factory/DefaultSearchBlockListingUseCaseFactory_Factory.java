/*
 * Provides DefaultSearchBlockListingUseCaseFactory instances to Dagger from providers of
 * SearchUseCase and SearchRequestModelUseCase. Its metadata lists no scope and no qualifiers, so
 * the two dependencies are bound by type alone. get() resolves both providers and passes them to
 * newInstance(), which calls the constructor.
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
public final class DefaultSearchBlockListingUseCaseFactory_Factory implements Factory<DefaultSearchBlockListingUseCaseFactory> {
  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public DefaultSearchBlockListingUseCaseFactory_Factory(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
  }

  @Override
  public DefaultSearchBlockListingUseCaseFactory get() {
    // Both providers are resolved on each call, search use case first, and the factory stores
    // neither result.
    return newInstance(searchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get());
  }

  public static DefaultSearchBlockListingUseCaseFactory_Factory create(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    return new DefaultSearchBlockListingUseCaseFactory_Factory(searchUseCaseProvider, searchRequestModelUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without creating a factory.
   */
  public static DefaultSearchBlockListingUseCaseFactory newInstance(SearchUseCase searchUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase) {
    return new DefaultSearchBlockListingUseCaseFactory(searchUseCase, searchRequestModelUseCase);
  }
}
