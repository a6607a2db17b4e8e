/*
 * Supplies AccountBlockedNewPhoneNumberViewModel objects to Dagger from three providers held as
 * fields. get() resolves the SavedStateHandle and the PhoneNumberChecker at once, but passes the
 * AccountPhoneNumberUseCase as a Lazy. The use case is therefore built only when the view model
 * first asks for it. create() builds the factory, and newInstance calls the constructor with
 * already-resolved arguments.
 */
package fr.ixvator.features.login.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class AccountBlockedNewPhoneNumberViewModel_Factory implements Factory<AccountBlockedNewPhoneNumberViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  private final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public AccountBlockedNewPhoneNumberViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
  }

  @Override
  public AccountBlockedNewPhoneNumberViewModel get() {
    // DoubleCheck.lazy wraps the provider without calling it. The first Lazy.get() calls
    // accountPhoneNumberUseCaseProvider.get(), and later calls return that cached object. Each
    // view model therefore sees at most one use case, even if the provider is unscoped.
    return newInstance(handleProvider.get(), phoneNumberCheckerProvider.get(), DoubleCheck.lazy(accountPhoneNumberUseCaseProvider));
  }

  public static AccountBlockedNewPhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    return new AccountBlockedNewPhoneNumberViewModel_Factory(handleProvider, phoneNumberCheckerProvider, accountPhoneNumberUseCaseProvider);
  }

  public static AccountBlockedNewPhoneNumberViewModel newInstance(SavedStateHandle handle,
      PhoneNumberChecker phoneNumberChecker,
      Lazy<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseLazy) {
    return new AccountBlockedNewPhoneNumberViewModel(handle, phoneNumberChecker, accountPhoneNumberUseCaseLazy);
  }
}
