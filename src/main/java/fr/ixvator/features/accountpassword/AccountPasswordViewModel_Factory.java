/*
 * Builds AccountPasswordViewModel from four providers: the account use case, the SavedStateHandle,
 * the state reducer and the tracker handler. The constructor stores these providers without
 * resolving them. Each get resolves all four in that order and passes them to newInstance, which
 * calls the view model constructor. Tests or other callers can call newInstance directly with
 * dependencies they have already built.
 */
package fr.ixvator.features.accountpassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.accountpassword.tracker.AccountPasswordTrackerHandler;
import fr.ixvator.usecases.accountusecase.AccountUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPasswordViewModel_Factory implements Factory<AccountPasswordViewModel> {
  public final Provider<AccountUseCase> accountUseCaseProvider;

  /**
   * The SavedStateHandle is read on each get from whichever component binds it, so every view
   * model built here receives the handle current at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountPasswordStateReducer> stateReducerProvider;

  public final Provider<AccountPasswordTrackerHandler> trackerHandlerProvider;

  public AccountPasswordViewModel_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountPasswordStateReducer> stateReducerProvider,
      Provider<AccountPasswordTrackerHandler> trackerHandlerProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.trackerHandlerProvider = trackerHandlerProvider;
  }

  @Override
  public AccountPasswordViewModel get() {
    // Dependencies are created only when get runs, not when the factory is built, so they are
    // resolved again for each view model.
    return newInstance(accountUseCaseProvider.get(), savedStateHandleProvider.get(), stateReducerProvider.get(), trackerHandlerProvider.get());
  }

  public static AccountPasswordViewModel_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountPasswordStateReducer> stateReducerProvider,
      Provider<AccountPasswordTrackerHandler> trackerHandlerProvider) {
    return new AccountPasswordViewModel_Factory(accountUseCaseProvider, savedStateHandleProvider, stateReducerProvider, trackerHandlerProvider);
  }

  public static AccountPasswordViewModel newInstance(AccountUseCase accountUseCase,
      SavedStateHandle savedStateHandle, AccountPasswordStateReducer stateReducer,
      AccountPasswordTrackerHandler trackerHandler) {
    // Unlike the module-backed factories, this constructor call passes its arguments through
    // without a Preconditions null check.
    return new AccountPasswordViewModel(accountUseCase, savedStateHandle, stateReducer, trackerHandler);
  }
}
