/*
 * Provides the Bundle that the companion of SelectPaymentMethodFragmentModule derives from a
 * SelectPaymentMethodFragment. On every call, get asks fragmentProvider for the fragment and
 * passes it to the static provide method, which delegates straight to the companion. Nothing is
 * cached, so each get yields whatever bundle the companion returns for the fragment the provider
 * gives at that moment.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPaymentMethodFragmentModule_Companion_ProvideSelectPaymentMethodFragmentBundleFactory implements Factory<Bundle> {
  public final Provider<SelectPaymentMethodFragment> fragmentProvider;

  public SelectPaymentMethodFragmentModule_Companion_ProvideSelectPaymentMethodFragmentBundleFactory(
      Provider<SelectPaymentMethodFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideSelectPaymentMethodFragmentBundle(fragmentProvider.get());
  }

  /**
   * create only wraps the provider; the fragment is not requested until get runs.
   */
  public static SelectPaymentMethodFragmentModule_Companion_ProvideSelectPaymentMethodFragmentBundleFactory create(
      Provider<SelectPaymentMethodFragment> fragmentProvider) {
    return new SelectPaymentMethodFragmentModule_Companion_ProvideSelectPaymentMethodFragmentBundleFactory(fragmentProvider);
  }

  /**
   * Static so that other factories can compute the bundle from a fragment they already hold,
   * without a provider.
   */
  public static Bundle provideSelectPaymentMethodFragmentBundle(
      SelectPaymentMethodFragment fragment) {
    return SelectPaymentMethodFragmentModule.Companion.provideSelectPaymentMethodFragmentBundle(fragment);
  }
}
