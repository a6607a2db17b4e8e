/*
 * Builds a DeepLinkHandlerViewModel from a SavedStateHandle provider and a Boolean provider
 * qualified by IsUserLoggedIn. Each get() reads both providers afresh and passes the values to
 * newInstance, which calls the constructor.
 */
package fr.ixvator.features.daltador.handler.deeplink;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class DeepLinkHandlerViewModel_Factory implements Factory<DeepLinkHandlerViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  /**
   * This provider is read at each get(), not when the factory is built, so the view model receives
   * the value current at that moment.
   */
  public final Provider<Boolean> isUserLoggedInProvider;

  public DeepLinkHandlerViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.handleProvider = handleProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public DeepLinkHandlerViewModel get() {
    return newInstance(handleProvider.get(), isUserLoggedInProvider.get());
  }

  public static DeepLinkHandlerViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new DeepLinkHandlerViewModel_Factory(handleProvider, isUserLoggedInProvider);
  }

  /**
   * Takes a primitive boolean, so get() unboxes the provider's Boolean; a null from that provider
   * would throw NullPointerException there.
   */
  public static DeepLinkHandlerViewModel newInstance(SavedStateHandle handle,
      boolean isUserLoggedIn) {
    return new DeepLinkHandlerViewModel(handle, isUserLoggedIn);
  }
}
