/*
 * Creates DeleteAccountNavigatorImpl objects for Dagger, resolving the single Dac7Navigator
 * dependency through a Provider on each get.
 */
package fr.ixvator.features.deleteaccount.navigator;

import com.fenlelia.libraries.dac7.navigation.Dac7Navigator;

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
    "rawtypes"
})
public final class DeleteAccountNavigatorImpl_Factory implements Factory<DeleteAccountNavigatorImpl> {
  public final Provider<Dac7Navigator> dac7NavigatorProvider;

  public DeleteAccountNavigatorImpl_Factory(Provider<Dac7Navigator> dac7NavigatorProvider) {
    this.dac7NavigatorProvider = dac7NavigatorProvider;
  }

  @Override
  public DeleteAccountNavigatorImpl get() {
    // A new navigator is built on every call, because this factory does no caching. Any reuse
    // depends on the component that owns it.
    return newInstance(dac7NavigatorProvider.get());
  }

  public static DeleteAccountNavigatorImpl_Factory create(
      Provider<Dac7Navigator> dac7NavigatorProvider) {
    return new DeleteAccountNavigatorImpl_Factory(dac7NavigatorProvider);
  }

  // This is the shared construction path used by get, and it can be called directly with an
  // already-resolved navigator.
  public static DeleteAccountNavigatorImpl newInstance(Dac7Navigator dac7Navigator) {
    return new DeleteAccountNavigatorImpl(dac7Navigator);
  }
}
