/*
 * Builds AccountBlockedProvidePhoneNumberViewModel instances for Dagger from three providers, one
 * per constructor argument. The component calls create once with the providers and then calls get
 * for each new view model. get resolves each provider and passes the values through newInstance to
 * the constructor. The factory keeps no mutable state.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumber;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountBlockedProvidePhoneNumberViewModel_Factory implements Factory<AccountBlockedProvidePhoneNumberViewModel> {
  // Named handleProvider here, while create names the same argument savedStateHandleProvider; only
  // the position of the argument matters when it is passed to the constructor.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public AccountBlockedProvidePhoneNumberViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
  }

  @Override
  public AccountBlockedProvidePhoneNumberViewModel get() {
    // Every call resolves all three providers again and builds a new view model. The argument
    // order must match the AccountBlockedProvidePhoneNumberViewModel constructor.
    return newInstance(handleProvider.get(), phoneNumberCheckerProvider.get(), accountPhoneNumberUseCaseProvider.get());
  }

  public static AccountBlockedProvidePhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    return new AccountBlockedProvidePhoneNumberViewModel_Factory(savedStateHandleProvider, phoneNumberCheckerProvider, accountPhoneNumberUseCaseProvider);
  }

  public static AccountBlockedProvidePhoneNumberViewModel newInstance(
      SavedStateHandle savedStateHandle, PhoneNumberChecker phoneNumberChecker,
      AccountPhoneNumberUseCase accountPhoneNumberUseCase) {
    return new AccountBlockedProvidePhoneNumberViewModel(savedStateHandle, phoneNumberChecker, accountPhoneNumberUseCase);
  }
}
