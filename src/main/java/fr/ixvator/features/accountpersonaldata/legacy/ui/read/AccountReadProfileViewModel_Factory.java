/*
 * Builds AccountReadProfileViewModel objects from five dependency providers, one of which supplies
 * a User. The providers are stored at construction and read only when get runs. get passes one
 * value from each provider to newInstance, and newInstance passes them to the view model
 * constructor. The factory holds no other state.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;
import fr.ixvator.usecases.accountoccupationalcategories.GetAccountOccupationalCategoriesUseCase;
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountReadProfileViewModel_Factory implements Factory<AccountReadProfileViewModel> {
  public final Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider;

  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider;

  public final Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider;

  /**
   * This provider is read once per get, so each view model keeps the User that was resolved when
   * that view model was built.
   */
  public final Provider<User> userProvider;

  /**
   * The providers are stored without null checks, so a missing provider only fails later, when get
   * calls it.
   */
  public AccountReadProfileViewModel_Factory(
      Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider,
      Provider<User> userProvider) {
    this.userDataTakeoutUseCaseProvider = userDataTakeoutUseCaseProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.getAccountFocusesUseCaseProvider = getAccountFocusesUseCaseProvider;
    this.getAccountOccupationalCategoriesUseCaseProvider = getAccountOccupationalCategoriesUseCaseProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AccountReadProfileViewModel get() {
    // The argument order follows the view model constructor. All five types differ, so a mismatch
    // fails to compile instead of passing the wrong dependency.
    return newInstance(userDataTakeoutUseCaseProvider.get(), domainTaggerProvider.get(), getAccountFocusesUseCaseProvider.get(), getAccountOccupationalCategoriesUseCaseProvider.get(), userProvider.get());
  }

  /**
   * Returns a new factory each time, wrapping the providers the component hands in.
   */
  public static AccountReadProfileViewModel_Factory create(
      Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider,
      Provider<User> userProvider) {
    return new AccountReadProfileViewModel_Factory(userDataTakeoutUseCaseProvider, domainTaggerProvider, getAccountFocusesUseCaseProvider, getAccountOccupationalCategoriesUseCaseProvider, userProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so tests or other callers can
   * skip providers.
   */
  public static AccountReadProfileViewModel newInstance(
      UserDataTakeoutUseCase userDataTakeoutUseCase, DomainTagger domainTagger,
      GetAccountFocusesUseCase getAccountFocusesUseCase,
      GetAccountOccupationalCategoriesUseCase getAccountOccupationalCategoriesUseCase, User user) {
    return new AccountReadProfileViewModel(userDataTakeoutUseCase, domainTagger, getAccountFocusesUseCase, getAccountOccupationalCategoriesUseCase, user);
  }
}
