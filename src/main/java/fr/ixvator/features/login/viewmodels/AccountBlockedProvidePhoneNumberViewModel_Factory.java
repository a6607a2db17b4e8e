/*
 * Supplies AccountBlockedProvidePhoneNumberViewModel objects to Dagger from three held providers.
 * Unlike the new-phone-number factory, get() resolves all three arguments at once,
 * AccountPhoneNumberUseCase included, and passes them straight to newInstance, which calls the
 * constructor. create() builds the factory from the providers, and newInstance lets callers with
 * resolved arguments bypass them.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountBlockedProvidePhoneNumberViewModel_Factory implements Factory<AccountBlockedProvidePhoneNumberViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  private final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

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
    // The use case is fetched here rather than wrapped in a Lazy, so it is built together with the
    // view model. An unscoped provider yields a fresh use case for every view model.
    return newInstance(handleProvider.get(), phoneNumberCheckerProvider.get(), accountPhoneNumberUseCaseProvider.get());
  }

  public static AccountBlockedProvidePhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    return new AccountBlockedProvidePhoneNumberViewModel_Factory(handleProvider, phoneNumberCheckerProvider, accountPhoneNumberUseCaseProvider);
  }

  public static AccountBlockedProvidePhoneNumberViewModel newInstance(SavedStateHandle handle,
      PhoneNumberChecker phoneNumberChecker,
      AccountPhoneNumberUseCase accountPhoneNumberUseCase) {
    return new AccountBlockedProvidePhoneNumberViewModel(handle, phoneNumberChecker, accountPhoneNumberUseCase);
  }
}
