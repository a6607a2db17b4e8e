/*
 * Adapts EWalletCardViewModelImpl_Factory to the view model's own Factory interface. Callers ask
 * for a view model through a no-argument create, and the delegate supplies the use case.
 */
package fr.ixvator.features.daltavel.ui.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EWalletCardViewModelImpl_Factory_Impl implements EWalletCardViewModelImpl.Factory {
  public final EWalletCardViewModelImpl_Factory delegateFactory;

  public EWalletCardViewModelImpl_Factory_Impl(EWalletCardViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EWalletCardViewModelImpl create() {
    return delegateFactory.get();
  }

  public static Provider<EWalletCardViewModelImpl.Factory> create(
      EWalletCardViewModelImpl_Factory delegateFactory) {
    // Wraps the adapter in a provider that always returns this same instance; the adapter keeps no
    // state besides the delegate.
    return InstanceFactory.create(new EWalletCardViewModelImpl_Factory_Impl(delegateFactory));
  }
}
