/*
 * Builds AccountEditProfilePresenter objects for Dagger from seven dependency providers. The
 * constructor, or the static create method, stores the providers. Each get call pulls one value
 * from every provider in a fixed order and hands them to newInstance, which calls the presenter
 * constructor. Whether those values are new or shared depends on how each provider was bound, not
 * on this class.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;
import fr.ixvator.usecases.accountoccupationalcategories.GetAccountOccupationalCategoriesUseCase;
import fr.ixvator.usecases.accountusecase.AccountUseCase;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class AccountEditProfilePresenter_Factory implements Factory<AccountEditProfilePresenter> {
  public final Provider<AccountUseCase> accountUseCaseProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<GetCitySuggestionsUseCase> getcitysuggestionsusecaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider;

  public final Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider;

  /**
   * Supplies the coroutine scope passed to the presenter as its last constructor argument.
   */
  public final Provider<CoroutineScope> mainImmediateScopeProvider;

  /**
   * The providers are stored as given, with no null checks, and none is read until get runs.
   */
  public AccountEditProfilePresenter_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetCitySuggestionsUseCase> getcitysuggestionsusecaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider,
      Provider<CoroutineScope> mainImmediateScopeProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getcitysuggestionsusecaseProvider = getcitysuggestionsusecaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getAccountFocusesUseCaseProvider = getAccountFocusesUseCaseProvider;
    this.getAccountOccupationalCategoriesUseCaseProvider = getAccountOccupationalCategoriesUseCaseProvider;
    this.mainImmediateScopeProvider = mainImmediateScopeProvider;
  }

  @Override
  public AccountEditProfilePresenter get() {
    // Every call pulls fresh values from all seven providers. The seven parameter types all
    // differ, so if the argument order stops matching the presenter constructor, the code fails to
    // compile instead of wiring the wrong values.
    return newInstance(accountUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), getcitysuggestionsusecaseProvider.get(), userRepositoryProvider.get(), getAccountFocusesUseCaseProvider.get(), getAccountOccupationalCategoriesUseCaseProvider.get(), mainImmediateScopeProvider.get());
  }

  /**
   * Returns a new factory on each call around the given providers, unlike the factories without
   * arguments, which share one instance.
   */
  public static AccountEditProfilePresenter_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetCitySuggestionsUseCase> getcitysuggestionsusecaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider,
      Provider<CoroutineScope> mainImmediateScopeProvider) {
    return new AccountEditProfilePresenter_Factory(accountUseCaseProvider, remoteConfigRepositoryProvider, getcitysuggestionsusecaseProvider, userRepositoryProvider, getAccountFocusesUseCaseProvider, getAccountOccupationalCategoriesUseCaseProvider, mainImmediateScopeProvider);
  }

  /**
   * Builds the presenter directly from values that are already resolved, with no providers
   * involved. The RemoteConfigRepository argument is named config here but fills the same
   * constructor slot.
   */
  public static AccountEditProfilePresenter newInstance(AccountUseCase accountUseCase,
      RemoteConfigRepository config, GetCitySuggestionsUseCase getCitySuggestionsUseCase,
      UserRepository userRepository, GetAccountFocusesUseCase getAccountFocusesUseCase,
      GetAccountOccupationalCategoriesUseCase getAccountOccupationalCategoriesUseCase,
      CoroutineScope mainImmediateScope) {
    return new AccountEditProfilePresenter(accountUseCase, config, getCitySuggestionsUseCase, userRepository, getAccountFocusesUseCase, getAccountOccupationalCategoriesUseCase, mainImmediateScope);
  }
}
