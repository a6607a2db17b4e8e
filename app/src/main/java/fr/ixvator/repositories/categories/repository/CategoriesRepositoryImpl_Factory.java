/*
 * Builds CategoriesRepositoryImpl instances for dependency injection: get resolves the
 * CategoriesApiService provider at call time and hands the result to newCategoriesRepositoryImpl,
 * which constructs a new repository on every call.
 */
package fr.ixvator.repositories.categories.repository;

import dagger.internal.Factory;

import fr.ixvator.repositories.categories.api.CategoriesApiService;

import javax.inject.Provider;

public final class CategoriesRepositoryImpl_Factory implements Factory<CategoriesRepositoryImpl> {
  private final Provider<CategoriesApiService> apiProvider;

  public CategoriesRepositoryImpl_Factory(Provider<CategoriesApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    // The provider is read here rather than in the constructor, so the API service is obtained
    // only when a repository is requested.
    return newCategoriesRepositoryImpl(apiProvider.get());
  }

  public static CategoriesRepositoryImpl_Factory create(Provider<CategoriesApiService> apiProvider) {
    return new CategoriesRepositoryImpl_Factory(apiProvider);
  }

  public static CategoriesRepositoryImpl newCategoriesRepositoryImpl(
      CategoriesApiService api) {
    return new CategoriesRepositoryImpl(api);
  }
}
