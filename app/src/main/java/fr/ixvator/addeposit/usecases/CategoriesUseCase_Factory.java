/*
 * Builds CategoriesUseCase instances for Dagger from a provider of the User and a provider of the
 * CategoriesRepository. get resolves both providers on every call and hands the results to the
 * static newCategoriesUseCase. Callers that already hold the two objects can call
 * newCategoriesUseCase directly and skip the providers.
 */
package fr.ixvator.addeposit.usecases;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.repositories.categories.repository.CategoriesRepository;

import javax.inject.Provider;

public final class CategoriesUseCase_Factory implements Factory<CategoriesUseCase> {
  private final Provider<User> userProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public CategoriesUseCase_Factory(Provider<User> userProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.userProvider = userProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public CategoriesUseCase get() {
    // Java evaluates arguments left to right, so the User is resolved before the repository.
    return newCategoriesUseCase(userProvider.get(), categoriesRepositoryProvider.get());
  }

  public static CategoriesUseCase_Factory create(Provider<User> userProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new CategoriesUseCase_Factory(userProvider, categoriesRepositoryProvider);
  }

  public static CategoriesUseCase newCategoriesUseCase(User user,
      CategoriesRepository categoriesRepository) {
    return new CategoriesUseCase(user, categoriesRepository);
  }
}
