/*
 * Fills the two injected fields of a PaymentConfirmationFragment from Dagger providers. The
 * providers are held from construction, and each one is asked for a value on every injectMembers
 * call: first the verticals factory, then the view-model factory. Each static inject method sets
 * one field and can also be called on its own.
 */
package fr.ixvator.features.paymentconfirmation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.paymentconfirmation.ui.verticals.PaymentConfirmationVerticalsFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentConfirmationFragment_MembersInjector implements MembersInjector<PaymentConfirmationFragment> {
  // Whether successive get calls return the same instance depends on the binding behind this
  // provider, not on this class.
  private final Provider<PaymentConfirmationVerticalsFactory> verticalsFactoryProvider;

  private final Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider;

  public PaymentConfirmationFragment_MembersInjector(
      Provider<PaymentConfirmationVerticalsFactory> verticalsFactoryProvider,
      Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.verticalsFactoryProvider = verticalsFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentConfirmationFragment> create(
      Provider<PaymentConfirmationVerticalsFactory> verticalsFactoryProvider,
      Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentConfirmationFragment_MembersInjector(verticalsFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationFragment instance) {
    injectVerticalsFactory(instance, verticalsFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records which field of the fragment this method writes.
  @InjectedFieldSignature("fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationFragment.verticalsFactory")
  public static void injectVerticalsFactory(PaymentConfirmationFragment instance,
      PaymentConfirmationVerticalsFactory verticalsFactory) {
    instance.verticalsFactory = verticalsFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentConfirmationFragment instance,
      PaymentConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
