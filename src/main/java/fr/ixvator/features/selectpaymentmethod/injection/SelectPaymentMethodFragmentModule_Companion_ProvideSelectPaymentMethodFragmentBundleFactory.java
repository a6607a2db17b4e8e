/*
 * Builds the nullable Bundle for a SelectPaymentMethodFragment on request. get() resolves the
 * fragment through the stored provider, then hands it to SelectPaymentMethodFragmentModule's
 * companion method and returns that result. Generated components construct the factory with the
 * static create().
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPaymentMethodFragmentModule_Companion_ProvideSelectPaymentMethodFragmentBundleFactory implements Factory<Bundle> {
  // The only state, fixed at construction. It is read at each get(), so the fragment is obtained
  // fresh every time.
  private final Provider<SelectPaymentMethodFragment> fragmentProvider;

  public SelectPaymentMethodFragmentModule_Companion_ProvideSelectPaymentMethodFragmentBundleFactory(
      Provider<SelectPaymentMethodFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // Fetches the fragment before the Bundle is created, and caches nothing between calls.
    return provideSelectPaymentMethodFragmentBundle(fragmentProvider.get());
  }

  public static SelectPaymentMethodFragmentModule_Companion_ProvideSelectPaymentMethodFragmentBundleFactory create(
      Provider<SelectPaymentMethodFragment> fragmentProvider) {
    return new SelectPaymentMethodFragmentModule_Companion_ProvideSelectPaymentMethodFragmentBundleFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideSelectPaymentMethodFragmentBundle(SelectPaymentMethodFragment fragment) {
    // May return null, and the caller receives that null unchanged.
    return SelectPaymentMethodFragmentModule.Companion.provideSelectPaymentMethodFragmentBundle(fragment);
  }
}
