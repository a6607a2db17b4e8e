/*
 * Writes an injected PaymentConfirmationViewModel.Factory into the viewModelFactory field of a
 * PaymentConfirmationFragmentOld. injectMembers pulls a value from the stored provider and hands
 * it to the static injectViewModelFactory, which assigns the field directly, so that field must
 * stay non-private and reachable from this package.
 */
package fr.ixvator.payment.inapp.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationFragmentOld_MembersInjector implements MembersInjector<PaymentConfirmationFragmentOld> {
  public final Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider;

  public PaymentConfirmationFragmentOld_MembersInjector(
      Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentConfirmationFragmentOld> create(
      Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentConfirmationFragmentOld_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationFragmentOld instance) {
    // The provider is queried on each injection, so whether fragments share one factory depends on
    // the scope of the provider's binding, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.payment.inapp.confirmation.PaymentConfirmationFragmentOld.viewModelFactory")
  public static void injectViewModelFactory(PaymentConfirmationFragmentOld instance,
      PaymentConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
