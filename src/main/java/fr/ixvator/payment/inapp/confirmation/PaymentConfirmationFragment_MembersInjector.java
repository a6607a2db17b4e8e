/*
 * Fills the viewModelFactory field of a PaymentConfirmationFragment from a provider held since
 * construction. injectMembers asks the provider for one factory per call and hands it to the
 * static setter, which writes the field directly, so the fragment must already exist and the field
 * must be reachable from this package.
 */
package fr.ixvator.payment.inapp.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentConfirmationFragment_MembersInjector implements MembersInjector<PaymentConfirmationFragment> {
  // Queried once per injectMembers call and never at construction, so what each fragment receives
  // depends on the provider's own binding.
  private final Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider;

  public PaymentConfirmationFragment_MembersInjector(
      Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentConfirmationFragment> create(
      Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentConfirmationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.payment.inapp.confirmation.PaymentConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentConfirmationFragment instance,
      PaymentConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
