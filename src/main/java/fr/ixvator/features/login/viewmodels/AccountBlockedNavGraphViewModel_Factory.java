/*
 * Creates AccountBlockedNavGraphViewModel from a SavedStateHandle, its only dependency. get asks
 * the provider for a handle each time, so every call yields a new view model bound to the handle
 * that provider returns.
 */
package fr.ixvator.features.login.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class AccountBlockedNavGraphViewModel_Factory implements Factory<AccountBlockedNavGraphViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountBlockedNavGraphViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountBlockedNavGraphViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AccountBlockedNavGraphViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountBlockedNavGraphViewModel_Factory(savedStateHandleProvider);
  }

  // Plain constructor call for callers that already hold a SavedStateHandle and need no provider.
  public static AccountBlockedNavGraphViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AccountBlockedNavGraphViewModel(savedStateHandle);
  }
}
