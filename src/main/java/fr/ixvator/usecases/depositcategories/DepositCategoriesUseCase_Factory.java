/*
 * Builds DepositCategoriesUseCase objects from four repositories: user data, category search,
 * deposit categories and deposit select-field values. Each repository has its own provider, stored
 * by the constructor or create(). Every get() call resolves all four providers and passes the
 * results, in that order, to newInstance, which invokes the use case constructor. Each call
 * returns a new use case.
 */
package fr.ixvator.usecases.depositcategories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.categories.repositories.SearchCategoriesRepository;
import fr.ixvator.repositories.deposit.repository.DepositSelectFieldValuesRepository;
import fr.ixvator.repositories.depositcategories.DepositCategoriesRepository;
import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

/**
 * The scope annotation carries no scope value, and get() does no caching. Two calls to get()
 * therefore give two separate use cases.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositCategoriesUseCase_Factory implements Factory<DepositCategoriesUseCase> {
  /**
   * The provider fields are read only in get(). The repositories are therefore obtained per call
   * rather than once when the factory is built.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SearchCategoriesRepository> searchCategoriesRepositoryProvider;

  public final Provider<DepositCategoriesRepository> depositCategoriesRepositoryProvider;

  public final Provider<DepositSelectFieldValuesRepository> selectFieldValuesRepositoryProvider;

  public DepositCategoriesUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SearchCategoriesRepository> searchCategoriesRepositoryProvider,
      Provider<DepositCategoriesRepository> depositCategoriesRepositoryProvider,
      Provider<DepositSelectFieldValuesRepository> selectFieldValuesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchCategoriesRepositoryProvider = searchCategoriesRepositoryProvider;
    this.depositCategoriesRepositoryProvider = depositCategoriesRepositoryProvider;
    this.selectFieldValuesRepositoryProvider = selectFieldValuesRepositoryProvider;
  }

  @Override
  public DepositCategoriesUseCase get() {
    // Arguments are evaluated left to right, so the user repository is requested first and the
    // select-field values repository last. An exception from any provider stops construction
    // before the later ones run.
    return newInstance(userRepositoryProvider.get(), searchCategoriesRepositoryProvider.get(), depositCategoriesRepositoryProvider.get(), selectFieldValuesRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the four providers in the same order.
   */
  public static DepositCategoriesUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchCategoriesRepository> searchCategoriesRepositoryProvider,
      Provider<DepositCategoriesRepository> depositCategoriesRepositoryProvider,
      Provider<DepositSelectFieldValuesRepository> selectFieldValuesRepositoryProvider) {
    return new DepositCategoriesUseCase_Factory(userRepositoryProvider, searchCategoriesRepositoryProvider, depositCategoriesRepositoryProvider, selectFieldValuesRepositoryProvider);
  }

  /**
   * Constructs the use case directly from concrete repositories, skipping the providers. The
   * parameter order follows the DepositCategoriesUseCase constructor exactly.
   */
  public static DepositCategoriesUseCase newInstance(UserRepository userRepository,
      SearchCategoriesRepository searchCategoriesRepository,
      DepositCategoriesRepository depositCategoriesRepository,
      DepositSelectFieldValuesRepository selectFieldValuesRepository) {
    return new DepositCategoriesUseCase(userRepository, searchCategoriesRepository, depositCategoriesRepository, selectFieldValuesRepository);
  }
}
