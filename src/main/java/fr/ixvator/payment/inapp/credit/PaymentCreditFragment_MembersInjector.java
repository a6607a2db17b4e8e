/*
 * Sets the viewModelFactory field of a PaymentCreditFragment: injectMembers fetches one
 * PaymentCreditViewModel.Factory, which builds view models from a SplitPaymentOrder, and passes it
 * to the static setter.
 */
package fr.ixvator.payment.inapp.credit;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaymentCreditFragment_MembersInjector implements MembersInjector<PaymentCreditFragment> {
  public final Provider<PaymentCreditViewModel.Factory> viewModelFactoryProvider;

  public PaymentCreditFragment_MembersInjector(
      Provider<PaymentCreditViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // create only wraps the provider; nothing is fetched until injectMembers runs.
  public static MembersInjector<PaymentCreditFragment> create(
      Provider<PaymentCreditViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentCreditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentCreditFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The setter writes the field directly with no null check, so the field cannot be private and a
  // null from the provider is stored as is.
  @InjectedFieldSignature("fr.ixvator.payment.inapp.credit.PaymentCreditFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentCreditFragment instance,
      PaymentCreditViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
