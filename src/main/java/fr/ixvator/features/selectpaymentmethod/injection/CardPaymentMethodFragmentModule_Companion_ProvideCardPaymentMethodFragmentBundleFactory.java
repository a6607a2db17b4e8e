/*
 * Puts a possibly null Bundle built from a CardPaymentMethodFragment into the dependency graph. On
 * each get() call the factory asks its provider for the fragment and passes it to the companion
 * method of CardPaymentMethodFragmentModule, which builds the Bundle. Generated components build
 * this factory through the static create().
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.ui.methods.card.CardPaymentMethodFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardPaymentMethodFragmentModule_Companion_ProvideCardPaymentMethodFragmentBundleFactory implements Factory<Bundle> {
  // Source of the fragment. It is asked again on every get(), because this factory keeps no Bundle
  // of its own between calls.
  private final Provider<CardPaymentMethodFragment> fragmentProvider;

  public CardPaymentMethodFragmentModule_Companion_ProvideCardPaymentMethodFragmentBundleFactory(
      Provider<CardPaymentMethodFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The provider is resolved inside get() and not in the constructor, so the fragment is looked
    // up only when a Bundle is actually requested.
    return provideCardPaymentMethodFragmentBundle(fragmentProvider.get());
  }

  public static CardPaymentMethodFragmentModule_Companion_ProvideCardPaymentMethodFragmentBundleFactory create(
      Provider<CardPaymentMethodFragment> fragmentProvider) {
    return new CardPaymentMethodFragmentModule_Companion_ProvideCardPaymentMethodFragmentBundleFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideCardPaymentMethodFragmentBundle(CardPaymentMethodFragment fragment) {
    // The companion method does the real work, and any null it returns reaches the caller
    // unchanged, as the @Nullable contract allows.
    return CardPaymentMethodFragmentModule.Companion.provideCardPaymentMethodFragmentBundle(fragment);
  }
}
