/*
 * Builds AccountBlockedNewPhoneNumberViewModel instances for Dagger from three providers, one per
 * constructor argument. The component calls create once with the providers and then calls get each
 * time a view model is needed. get resolves every provider and passes the values to newInstance,
 * which calls the constructor directly. Beyond the final provider references, the factory keeps no
 * state of its own.
 */
package fr.ixvator.features.login.compose.accountblockednewphonenumber;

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
public final class AccountBlockedNewPhoneNumberViewModel_Factory implements Factory<AccountBlockedNewPhoneNumberViewModel> {
  // Supplies the first constructor argument; get must keep the providers in the same order as the
  // constructor parameters.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public AccountBlockedNewPhoneNumberViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
  }

  @Override
  public AccountBlockedNewPhoneNumberViewModel get() {
    // Every call resolves all three providers again and returns a new view model. Whether the
    // checker or use case object is shared between view models depends on how those providers are
    // scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), phoneNumberCheckerProvider.get(), accountPhoneNumberUseCaseProvider.get());
  }

  public static AccountBlockedNewPhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    return new AccountBlockedNewPhoneNumberViewModel_Factory(savedStateHandleProvider, phoneNumberCheckerProvider, accountPhoneNumberUseCaseProvider);
  }

  public static AccountBlockedNewPhoneNumberViewModel newInstance(
      SavedStateHandle savedStateHandle, PhoneNumberChecker phoneNumberChecker,
      AccountPhoneNumberUseCase accountPhoneNumberUseCase) {
    return new AccountBlockedNewPhoneNumberViewModel(savedStateHandle, phoneNumberChecker, accountPhoneNumberUseCase);
  }
}
