/*
 * Dagger factory that builds BeltaNexPostAuthLoadingViewModel from a SavedStateHandle and a
 * LoginEventHandler held behind providers. get asks both providers for a value on every call and
 * passes them to newInstance, so each call constructs a new view model. create and newInstance let
 * callers build the factory, or the view model itself, directly.
 */
package fr.ixvator.features.beltanex.postauth;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventhandler.LoginEventHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeltaNexPostAuthLoadingViewModel_Factory implements Factory<BeltaNexPostAuthLoadingViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<LoginEventHandler> loginEventHandlerProvider;

  public BeltaNexPostAuthLoadingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider) {
    this.handleProvider = handleProvider;
    this.loginEventHandlerProvider = loginEventHandlerProvider;
  }

  @Override
  public BeltaNexPostAuthLoadingViewModel get() {
    // Dependencies are fetched when get runs, not when the factory is built, so any scoping
    // applied by the providers decides whether instances are shared.
    return newInstance(handleProvider.get(), loginEventHandlerProvider.get());
  }

  public static BeltaNexPostAuthLoadingViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider) {
    return new BeltaNexPostAuthLoadingViewModel_Factory(handleProvider, loginEventHandlerProvider);
  }

  public static BeltaNexPostAuthLoadingViewModel newInstance(SavedStateHandle handle,
      LoginEventHandler loginEventHandler) {
    return new BeltaNexPostAuthLoadingViewModel(handle, loginEventHandler);
  }
}
