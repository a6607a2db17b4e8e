/*
 * Builds AccountBlockedNewPhoneNumberViewModel objects from five dependencies: a SavedStateHandle,
 * a phone number checker, two use cases and a coroutine dispatcher. The constructor or create
 * stores one provider per dependency. get reads all five and hands them to newInstance, which
 * calls the view model's constructor in the same parameter order. Nothing is cached, so each get
 * call yields a new view model.
 */
package fr.ixvator.features.login.accountblockednewphonenumber;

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
 * Records the Dispatcher qualifier used by one of this factory's dependencies, so that dependency
 * is bound by qualifier rather than by type alone.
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
public final class AccountBlockedNewPhoneNumberViewModel_Factory implements Factory<AccountBlockedNewPhoneNumberViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public final Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider;

  // Supplies the dispatcher that the view model receives as defaultDispatcher. Which dispatcher
  // that is depends on the binding, not on this class.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public AccountBlockedNewPhoneNumberViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
    this.getCountryCodeListUseCaseProvider = getCountryCodeListUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  // Reads the five providers left to right in constructor order. If one throws, the providers to
  // its left have already been called and no view model is built.
  @Override
  public AccountBlockedNewPhoneNumberViewModel get() {
    return newInstance(savedStateHandleProvider.get(), phoneNumberCheckerProvider.get(), accountPhoneNumberUseCaseProvider.get(), getCountryCodeListUseCaseProvider.get(), defaultDispatcherProvider.get());
  }

  public static AccountBlockedNewPhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AccountBlockedNewPhoneNumberViewModel_Factory(savedStateHandleProvider, phoneNumberCheckerProvider, accountPhoneNumberUseCaseProvider, getCountryCodeListUseCaseProvider, defaultDispatcherProvider);
  }

  // Direct construction path for callers holding ready values; the arguments reach the constructor
  // unchecked.
  public static AccountBlockedNewPhoneNumberViewModel newInstance(
      SavedStateHandle savedStateHandle, PhoneNumberChecker phoneNumberChecker,
      AccountPhoneNumberUseCase accountPhoneNumberUseCase,
      GetCountryCodeListUseCase getCountryCodeListUseCase,
      CoroutineDispatcher defaultDispatcher) {
    return new AccountBlockedNewPhoneNumberViewModel(savedStateHandle, phoneNumberChecker, accountPhoneNumberUseCase, getCountryCodeListUseCase, defaultDispatcher);
  }
}
