/*
 * Injects an EWalletPaymentMethodViewModel.Factory into the factory field of an
 * EWalletPaymentMethodComposeFragment. Each injectMembers call fetches the factory from the stored
 * provider and assigns it through injectFactory.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet;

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
public final class EWalletPaymentMethodComposeFragment_MembersInjector implements MembersInjector<EWalletPaymentMethodComposeFragment> {
  public final Provider<EWalletPaymentMethodViewModel.Factory> factoryProvider;

  public EWalletPaymentMethodComposeFragment_MembersInjector(
      Provider<EWalletPaymentMethodViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EWalletPaymentMethodComposeFragment> create(
      Provider<EWalletPaymentMethodViewModel.Factory> factoryProvider) {
    return new EWalletPaymentMethodComposeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EWalletPaymentMethodComposeFragment instance) {
    // Each call fetches from the provider again, so injecting the same fragment twice replaces its
    // field with whatever the provider returns the second time.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.EWalletPaymentMethodComposeFragment.factory")
  public static void injectFactory(EWalletPaymentMethodComposeFragment instance,
      EWalletPaymentMethodViewModel.Factory factory) {
    // The field is written directly from this package, so it may not be private, and the value is
    // stored as given.
    instance.factory = factory;
  }
}
