/*
 * Adapts CardViewModel_Factory to the CardViewModel.Factory interface. create forwards the
 * caller's data to the delegate's get, and the static helpers wrap one adapter in a provider that
 * always returns that same adapter.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData;

import javax.inject.Provider;

@DaggerGenerated
public final class CardViewModel_Factory_Impl implements CardViewModel.Factory {
  public final CardViewModel_Factory delegateFactory;

  public CardViewModel_Factory_Impl(CardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardViewModel create(SplitPaymentTransactionData data) {
    return delegateFactory.get(data);
  }

  public static Provider<CardViewModel.Factory> create(CardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as the create above, but is typed as Dagger's own Provider; each call
   * of either helper builds a new adapter around the delegate it is given.
   */
  public static dagger.internal.Provider<CardViewModel.Factory> createFactoryProvider(
      CardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardViewModel_Factory_Impl(delegateFactory));
  }
}
