/*
 * Supplies TorteNiaActivityContract objects to Dagger: each get call takes a TorteNiaNavigator
 * from the held provider and hands it to the constructor through newInstance.
 */
package fr.ixvator.features.mivavan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.tortenia.TorteNiaNavigator;

import javax.inject.Provider;

/**
 * The scope marker is empty, so the contract is unscoped and every get builds a new contract and
 * asks the provider for a navigator again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorteNiaActivityContract_Factory implements Factory<TorteNiaActivityContract> {
  public final Provider<TorteNiaNavigator> navigatorProvider;

  public TorteNiaActivityContract_Factory(Provider<TorteNiaNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TorteNiaActivityContract get() {
    // The navigator is fetched when a contract is requested, not when the factory is built, so
    // building the factory resolves nothing.
    return newInstance(navigatorProvider.get());
  }

  public static TorteNiaActivityContract_Factory create(
      Provider<TorteNiaNavigator> navigatorProvider) {
    return new TorteNiaActivityContract_Factory(navigatorProvider);
  }

  public static TorteNiaActivityContract newInstance(TorteNiaNavigator navigator) {
    return new TorteNiaActivityContract(navigator);
  }
}
