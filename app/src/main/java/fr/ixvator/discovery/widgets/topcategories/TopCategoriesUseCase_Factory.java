/*
 * Dagger factory that builds a TopCategoriesUseCase. The instance form keeps a repository Provider
 * and asks it for a repository on each get call. The static newTopCategoriesUseCase builds a use
 * case directly from a repository the caller already holds.
 */
package fr.ixvator.discovery.widgets.topcategories;

import dagger.internal.Factory;

import fr.ixvator.repositories.discovery.topcategories.TopCategoriesRepository;

import javax.inject.Provider;

public final class TopCategoriesUseCase_Factory implements Factory<TopCategoriesUseCase> {
  private final Provider<TopCategoriesRepository> topCategoriesApiRepositoryProvider;

  public TopCategoriesUseCase_Factory(
      Provider<TopCategoriesRepository> topCategoriesApiRepositoryProvider) {
    this.topCategoriesApiRepositoryProvider = topCategoriesApiRepositoryProvider;
  }

  @Override
  public TopCategoriesUseCase get() {
    // Each call builds a new use case and calls the provider's get again.
    return new TopCategoriesUseCase(topCategoriesApiRepositoryProvider.get());
  }

  public static TopCategoriesUseCase_Factory create(
      Provider<TopCategoriesRepository> topCategoriesApiRepositoryProvider) {
    return new TopCategoriesUseCase_Factory(topCategoriesApiRepositoryProvider);
  }

  public static TopCategoriesUseCase newTopCategoriesUseCase(
      TopCategoriesRepository topCategoriesApiRepository) {
    return new TopCategoriesUseCase(topCategoriesApiRepository);
  }
}
