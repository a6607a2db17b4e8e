/*
 * Creates AccountEditEmailProViewModel for Dagger from two providers, a saved-state handle and an
 * account-fetching use case, which are read only when get is called. create stores the providers
 * once. Each later get resolves both and passes them to newInstance, which calls the constructor,
 * so every call yields a new ViewModel.
 */
package fr.ixvator.features.jallemex;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means both dependencies are matched by type alone, with no
 * qualifier.
 */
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
public final class AccountEditEmailProViewModel_Factory implements Factory<AccountEditEmailProViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider;

  public AccountEditEmailProViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAccountV2UseCaseProvider = getAccountV2UseCaseProvider;
  }

  @Override
  public AccountEditEmailProViewModel get() {
    // The SavedStateHandle is resolved before the use case, matching the constructor's argument
    // order.
    return newInstance(savedStateHandleProvider.get(), getAccountV2UseCaseProvider.get());
  }

  public static AccountEditEmailProViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider) {
    return new AccountEditEmailProViewModel_Factory(savedStateHandleProvider, getAccountV2UseCaseProvider);
  }

  public static AccountEditEmailProViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAccountV2UseCase getAccountV2UseCase) {
    return new AccountEditEmailProViewModel(savedStateHandle, getAccountV2UseCase);
  }
}
