/*
 * Builds AccountBlockedProvidePhoneNumberViewModel instances for Dagger from five dependency
 * providers. The constructor or create stores the providers, and each get() call asks every
 * provider for a value and passes the values to newInstance, which calls the view model
 * constructor. newInstance also lets callers that already hold the dependencies build the view
 * model without any providers.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase;
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * QualifierMetadata records that at least one dependency carries the Dispatcher qualifier, so the
 * CoroutineDispatcher provider must be the qualified binding, not just any dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountBlockedProvidePhoneNumberViewModel_Factory implements Factory<AccountBlockedProvidePhoneNumberViewModel> {
  // Providers are stored instead of resolved values, so each get() call fetches dependencies again
  // and scoping is left to whatever each provider does.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public final Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public AccountBlockedProvidePhoneNumberViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.handleProvider = handleProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
    this.getCountryCodeListUseCaseProvider = getCountryCodeListUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public AccountBlockedProvidePhoneNumberViewModel get() {
    // Arguments are passed in the same order as the view model constructor; the dependencies are
    // resolved left to right, from the SavedStateHandle to the dispatcher.
    return newInstance(handleProvider.get(), phoneNumberCheckerProvider.get(), accountPhoneNumberUseCaseProvider.get(), getCountryCodeListUseCaseProvider.get(), defaultDispatcherProvider.get());
  }

  // Static entry point Dagger uses to build this factory; it keeps the providers without calling
  // them, so nothing is resolved until get().
  public static AccountBlockedProvidePhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AccountBlockedProvidePhoneNumberViewModel_Factory(handleProvider, phoneNumberCheckerProvider, accountPhoneNumberUseCaseProvider, getCountryCodeListUseCaseProvider, defaultDispatcherProvider);
  }

  // Builds the view model directly from already resolved dependencies, with no provider lookup.
  public static AccountBlockedProvidePhoneNumberViewModel newInstance(SavedStateHandle handle,
      PhoneNumberChecker phoneNumberChecker, AccountPhoneNumberUseCase accountPhoneNumberUseCase,
      GetCountryCodeListUseCase getCountryCodeListUseCase, CoroutineDispatcher defaultDispatcher) {
    return new AccountBlockedProvidePhoneNumberViewModel(handle, phoneNumberChecker, accountPhoneNumberUseCase, getCountryCodeListUseCase, defaultDispatcher);
  }
}
