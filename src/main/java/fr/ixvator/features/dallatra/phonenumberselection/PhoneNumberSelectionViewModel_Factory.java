/*
 * Builds PhoneNumberSelectionViewModel for Dagger from five providers: the SavedStateHandle, a
 * PhoneNumberChecker, CredentialsUseCase, GetCountryCodeListUseCase and a CoroutineDispatcher. The
 * constructor and create() only keep the providers. get() reads each provider once, in parameter
 * order, and hands the values to newInstance, which calls the ViewModel constructor.
 */
package fr.ixvator.features.dallatra.phonenumberselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase;
import fr.ixvator.usecases.credentials.CredentialsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that a parameter of the injected constructor carries the Dispatcher qualifier, so Dagger
 * resolves that parameter against the qualified binding rather than a plain one.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PhoneNumberSelectionViewModel_Factory implements Factory<PhoneNumberSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public final Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider;

  /**
   * Yields the CoroutineDispatcher passed as the last constructor argument.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public PhoneNumberSelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.getCountryCodeListUseCaseProvider = getCountryCodeListUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public PhoneNumberSelectionViewModel get() {
    // All five providers are read again on each call, so every get() builds a separate ViewModel;
    // the arguments follow the order of the constructor parameters, which newInstance repeats.
    return newInstance(savedStateHandleProvider.get(), phoneNumberCheckerProvider.get(), credentialsUseCaseProvider.get(), getCountryCodeListUseCaseProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get() is called.
   */
  public static PhoneNumberSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new PhoneNumberSelectionViewModel_Factory(savedStateHandleProvider, phoneNumberCheckerProvider, credentialsUseCaseProvider, getCountryCodeListUseCaseProvider, defaultDispatcherProvider);
  }

  /**
   * Lets callers build the ViewModel from values they already hold, without providers.
   */
  public static PhoneNumberSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      PhoneNumberChecker phoneNumberChecker, CredentialsUseCase credentialsUseCase,
      GetCountryCodeListUseCase getCountryCodeListUseCase, CoroutineDispatcher defaultDispatcher) {
    return new PhoneNumberSelectionViewModel(savedStateHandle, phoneNumberChecker, credentialsUseCase, getCountryCodeListUseCase, defaultDispatcher);
  }
}
