/*
 * Builds SuggestPhoneNumberViewModel for Dagger from three providers: a SavedStateHandle, a
 * PhoneNumberChecker and an AccountPhoneNumberUseCase. get resolves each provider on every call
 * and hands the values to newInstance, which invokes the constructor. create only wraps the
 * providers. Nothing is cached here, so each get yields a new ViewModel.
 */
package fr.ixvator.features.login.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestPhoneNumberViewModel_Factory implements Factory<SuggestPhoneNumberViewModel> {
  /**
   * Supplies the SavedStateHandle that becomes the ViewModel's first constructor argument.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public SuggestPhoneNumberViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
  }

  @Override
  public SuggestPhoneNumberViewModel get() {
    // All three providers are queried afresh on each call, so every get builds a new ViewModel,
    // possibly with new dependencies.
    return newInstance(handleProvider.get(), phoneNumberCheckerProvider.get(), accountPhoneNumberUseCaseProvider.get());
  }

  public static SuggestPhoneNumberViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    return new SuggestPhoneNumberViewModel_Factory(handleProvider, phoneNumberCheckerProvider, accountPhoneNumberUseCaseProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the ViewModel without wrapping
   * them in providers.
   */
  public static SuggestPhoneNumberViewModel newInstance(SavedStateHandle handle,
      PhoneNumberChecker phoneNumberChecker, AccountPhoneNumberUseCase accountPhoneNumberUseCase) {
    return new SuggestPhoneNumberViewModel(handle, phoneNumberChecker, accountPhoneNumberUseCase);
  }
}
