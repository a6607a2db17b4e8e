/*
 * Creates AccountPhoneNumberProViewModel instances for Dagger from three providers: the
 * SavedStateHandle, GetUserUseCase and UpdatePhoneNumberUseCase. get() pulls one value from each
 * provider, in constructor order, and passes them to newInstance, which calls the constructor.
 * create() only stores the providers, and nothing is resolved until get() runs.
 */
package fr.ixvator.features.accountphonenumberpro.viewmodel;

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
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider;

  public AccountPhoneNumberProViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updatePhoneNumberUseCaseProvider = updatePhoneNumberUseCaseProvider;
  }

  @Override
  public AccountPhoneNumberProViewModel get() {
    // Arguments are fetched left to right, so the handle is resolved before either use case. A
    // provider that throws stops construction before the constructor runs.
    return newInstance(handleProvider.get(), getUserUseCaseProvider.get(), updatePhoneNumberUseCaseProvider.get());
  }

  public static AccountPhoneNumberProViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider) {
    return new AccountPhoneNumberProViewModel_Factory(handleProvider, getUserUseCaseProvider, updatePhoneNumberUseCaseProvider);
  }

  /**
   * This takes dependencies that are already resolved, so callers can build the view model without
   * going through providers.
   */
  public static AccountPhoneNumberProViewModel newInstance(SavedStateHandle handle,
      GetUserUseCase getUserUseCase, UpdatePhoneNumberUseCase updatePhoneNumberUseCase) {
    return new AccountPhoneNumberProViewModel(handle, getUserUseCase, updatePhoneNumberUseCase);
  }
}
