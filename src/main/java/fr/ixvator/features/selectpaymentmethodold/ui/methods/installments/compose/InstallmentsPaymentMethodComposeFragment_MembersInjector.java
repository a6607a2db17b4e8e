/*
 * Fills the injected factory field of an InstallmentsPaymentMethodComposeFragment with an
 * InstallmentsPaymentMethodViewModel.Factory taken from a provider. injectMembers resolves the
 * provider and hands the result to the static injectFactory, which writes the field directly. For
 * that direct write to compile, the field cannot be private.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstallmentsPaymentMethodComposeFragment_MembersInjector implements MembersInjector<InstallmentsPaymentMethodComposeFragment> {
  public final Provider<InstallmentsPaymentMethodViewModel.Factory> factoryProvider;

  public InstallmentsPaymentMethodComposeFragment_MembersInjector(
      Provider<InstallmentsPaymentMethodViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstallmentsPaymentMethodComposeFragment> create(
      Provider<InstallmentsPaymentMethodViewModel.Factory> factoryProvider) {
    return new InstallmentsPaymentMethodComposeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InstallmentsPaymentMethodComposeFragment instance) {
    // The provider is asked each time a fragment is injected, so a recreated fragment gets
    // whatever the provider yields at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose.InstallmentsPaymentMethodComposeFragment.factory")
  public static void injectFactory(InstallmentsPaymentMethodComposeFragment instance,
      InstallmentsPaymentMethodViewModel.Factory factory) {
    // Assigns the field directly, without going through any setter.
    instance.factory = factory;
  }
}
