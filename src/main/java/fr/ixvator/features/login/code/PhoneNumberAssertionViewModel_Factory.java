/*
 * Builds PhoneNumberAssertionViewModel instances for Dagger. The factory holds a provider for the
 * SavedStateHandle and one for AccountPhoneNumberUseCase. Each get() resolves both and passes them
 * to newInstance, which calls the view model constructor. create is the static entry point that
 * wires the providers in.
 */
package fr.ixvator.features.login.code;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberAssertionViewModel_Factory implements Factory<PhoneNumberAssertionViewModel> {
  // Both dependencies are kept as providers, so they are resolved on each get() and not when the
  // factory is built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public PhoneNumberAssertionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
  }

  @Override
  public PhoneNumberAssertionViewModel get() {
    // The SavedStateHandle is resolved before the use case, in the order the view model
    // constructor expects.
    return newInstance(savedStateHandleProvider.get(), accountPhoneNumberUseCaseProvider.get());
  }

  // Wraps the two providers in a new factory without calling either of them.
  public static PhoneNumberAssertionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    return new PhoneNumberAssertionViewModel_Factory(savedStateHandleProvider, accountPhoneNumberUseCaseProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static PhoneNumberAssertionViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountPhoneNumberUseCase accountPhoneNumberUseCase) {
    return new PhoneNumberAssertionViewModel(savedStateHandle, accountPhoneNumberUseCase);
  }
}
