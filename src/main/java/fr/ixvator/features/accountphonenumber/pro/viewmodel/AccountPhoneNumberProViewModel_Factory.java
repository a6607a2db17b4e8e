/*
 * Builds AccountPhoneNumberProViewModel instances for Dagger from three providers: a
 * SavedStateHandle, a user lookup use case and a phone number update use case. The providers are
 * kept as given and queried only when get is called. Each get call asks every provider again and
 * constructs a new view model, while newInstance is the static path that takes ready objects and
 * skips the providers.
 */
package fr.ixvator.features.accountphonenumber.pro.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.user.UpdatePhoneNumberUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberProViewModel_Factory implements Factory<AccountPhoneNumberProViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider;

  public AccountPhoneNumberProViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updatePhoneNumberUseCaseProvider = updatePhoneNumberUseCaseProvider;
  }

  @Override
  public AccountPhoneNumberProViewModel get() {
    // The providers are queried in the constructor's argument order, handle first; whether each
    // call returns a fresh or a shared object depends on the bindings behind the providers.
    return newInstance(handleProvider.get(), getUserUseCaseProvider.get(), updatePhoneNumberUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called on the returned factory.
   */
  public static AccountPhoneNumberProViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider) {
    return new AccountPhoneNumberProViewModel_Factory(handleProvider, getUserUseCaseProvider, updatePhoneNumberUseCaseProvider);
  }

  public static AccountPhoneNumberProViewModel newInstance(SavedStateHandle handle,
      GetUserUseCase getUserUseCase, UpdatePhoneNumberUseCase updatePhoneNumberUseCase) {
    return new AccountPhoneNumberProViewModel(handle, getUserUseCase, updatePhoneNumberUseCase);
  }
}
