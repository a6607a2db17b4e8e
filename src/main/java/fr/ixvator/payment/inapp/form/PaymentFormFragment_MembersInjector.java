/*
 * Writes a PaymentFormViewModel.Factory into a PaymentFormFragment's viewModelFactory field. The
 * provider is stored at construction and consulted only when injectMembers runs, which forwards
 * the result to the static setter; any earlier value of the field is overwritten.
 */
package fr.ixvator.payment.inapp.form;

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
public final class PaymentFormFragment_MembersInjector implements MembersInjector<PaymentFormFragment> {
  private final Provider<PaymentFormViewModel.Factory> viewModelFactoryProvider;

  public PaymentFormFragment_MembersInjector(
      Provider<PaymentFormViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentFormFragment> create(
      Provider<PaymentFormViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentFormFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentFormFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the exact field written below by its fully qualified path. A null
  // instance fails here with a NullPointerException, after injectMembers has already called the
  // provider.
  @InjectedFieldSignature("fr.ixvator.payment.inapp.form.PaymentFormFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentFormFragment instance,
      PaymentFormViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
