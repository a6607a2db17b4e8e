/*
 * Fills CardFragment's factory field with a CardViewModel.Factory. injectMembers pulls one factory
 * from the stored Provider and passes it to the static injectFactory, which writes the field
 * directly. Because the field is written from another class in the same package, it cannot be
 * private.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.CardViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  // Queried once per injectMembers call, so every injection of a fragment gets whatever the
  // provider returns at that moment.
  public final Provider<CardViewModel.Factory> factoryProvider;

  public CardFragment_MembersInjector(Provider<CardViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<CardViewModel.Factory> factoryProvider) {
    return new CardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation names the exact field this method writes. Each injection assigns that field
  // again and replaces any earlier value.
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.v2.CardFragment.factory")
  public static void injectFactory(CardFragment instance, CardViewModel.Factory factory) {
    instance.factory = factory;
  }
}
