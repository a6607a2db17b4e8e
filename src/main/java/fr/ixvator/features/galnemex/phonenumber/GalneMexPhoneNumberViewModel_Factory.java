/*
 * Builds GalneMexPhoneNumberViewModel for Dagger from five providers: saved state, a
 * PhoneNumberChecker, a CredentialsUseCase, a GetCountryCodeListUseCase and a CoroutineDispatcher.
 * The constructor or create only stores the providers and fetches nothing. Each get reads every
 * provider once and hands the values to newInstance, which holds the single constructor call, so
 * every get yields a separate view model. The qualifier metadata lists the Dispatcher qualifier
 * among this factory's dependencies.
 */
package fr.ixvator.features.galnemex.phonenumber;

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

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalneMexPhoneNumberViewModel_Factory implements Factory<GalneMexPhoneNumberViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public final Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider;

  // The only CoroutineDispatcher dependency. Its value is read once per get, so each view model
  // keeps whichever dispatcher the provider returned at that moment.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  // Storing providers rather than values keeps dependency creation out of factory construction;
  // nothing is checked for null here.
  public GalneMexPhoneNumberViewModel_Factory(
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
  public GalneMexPhoneNumberViewModel get() {
    // Java evaluates arguments left to right, so providers are asked in constructor order: saved
    // state, checker, credentials, country codes, dispatcher. If one throws, the providers after
    // it are never called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), phoneNumberCheckerProvider.get(), credentialsUseCaseProvider.get(), getCountryCodeListUseCaseProvider.get(), defaultDispatcherProvider.get());
  }

  public static GalneMexPhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GalneMexPhoneNumberViewModel_Factory(savedStateHandleProvider, phoneNumberCheckerProvider, credentialsUseCaseProvider, getCountryCodeListUseCaseProvider, defaultDispatcherProvider);
  }

  // Takes ready values with no providers; the argument order must match the view model's
  // constructor.
  public static GalneMexPhoneNumberViewModel newInstance(
      SavedStateHandle savedStateHandle, PhoneNumberChecker phoneNumberChecker,
      CredentialsUseCase credentialsUseCase, GetCountryCodeListUseCase getCountryCodeListUseCase,
      CoroutineDispatcher defaultDispatcher) {
    return new GalneMexPhoneNumberViewModel(savedStateHandle, phoneNumberChecker, credentialsUseCase, getCountryCodeListUseCase, defaultDispatcher);
  }
}
