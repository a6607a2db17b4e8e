/*
 * Creates UserExtraInfoUseCase objects from four dependencies: the account use case, the user
 * repository, and the use cases for account focuses and account occupational categories. Each is
 * held as a Provider and resolved only when get() runs. get() then hands them in that fixed order
 * to newInstance() and so to the constructor. The metadata declares no qualifier and no scope, so
 * unqualified bindings of these types are used and no instance is retained.
 */
package fr.ixvator.usecases.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;
import fr.ixvator.usecases.accountoccupationalcategories.GetAccountOccupationalCategoriesUseCase;
import fr.ixvator.usecases.accountusecase.AccountUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserExtraInfoUseCase_Factory implements Factory<UserExtraInfoUseCase> {
  public final Provider<AccountUseCase> accountUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider;

  public final Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider;

  // Only stores the providers; none of them is called until get().
  public UserExtraInfoUseCase_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getAccountFocusesUseCaseProvider = getAccountFocusesUseCaseProvider;
    this.getAccountOccupationalCategoriesUseCaseProvider = getAccountOccupationalCategoriesUseCaseProvider;
  }

  @Override
  public UserExtraInfoUseCase get() {
    // The four providers are called left to right; an exception from one stops the rest and no
    // object is returned.
    return newInstance(accountUseCaseProvider.get(), userRepositoryProvider.get(), getAccountFocusesUseCaseProvider.get(), getAccountOccupationalCategoriesUseCaseProvider.get());
  }

  public static UserExtraInfoUseCase_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider) {
    return new UserExtraInfoUseCase_Factory(accountUseCaseProvider, userRepositoryProvider, getAccountFocusesUseCaseProvider, getAccountOccupationalCategoriesUseCaseProvider);
  }

  // get() delegates here, and it can also be used on its own when the four objects already exist,
  // with no provider involved; the argument order must match the UserExtraInfoUseCase constructor.
  public static UserExtraInfoUseCase newInstance(AccountUseCase accountUseCase,
      UserRepository userRepository, GetAccountFocusesUseCase getAccountFocusesUseCase,
      GetAccountOccupationalCategoriesUseCase getAccountOccupationalCategoriesUseCase) {
    return new UserExtraInfoUseCase(accountUseCase, userRepository, getAccountFocusesUseCase, getAccountOccupationalCategoriesUseCase);
  }
}
