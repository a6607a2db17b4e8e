/*
 * Sets the single injectable factory field on a CardPaymentMethodComposeFragment from the provider
 * given at construction. Each injectMembers call fetches a CardViewModel.Factory from that
 * provider and passes it to injectFactory, which writes the field directly.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class CardPaymentMethodComposeFragment_MembersInjector implements MembersInjector<CardPaymentMethodComposeFragment> {
  public final Provider<CardViewModel.Factory> factoryProvider;

  public CardPaymentMethodComposeFragment_MembersInjector(
      Provider<CardViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CardPaymentMethodComposeFragment> create(
      Provider<CardViewModel.Factory> factoryProvider) {
    return new CardPaymentMethodComposeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CardPaymentMethodComposeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.methods.card.CardPaymentMethodComposeFragment.factory")
  public static void injectFactory(CardPaymentMethodComposeFragment instance,
      CardViewModel.Factory factory) {
    // This direct write from this package means the fragment's factory field cannot be private,
    // and the value is stored as given.
    instance.factory = factory;
  }
}
