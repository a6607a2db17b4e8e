/*
 * Sets the viewModelFactory field of a PaymentOneClickFragment from a provider captured at
 * construction. injectMembers fetches one factory per call and passes it to the static setter,
 * which assigns the field directly, so calling it twice on one fragment replaces the first
 * factory.
 */
package fr.ixvator.payment.inapp.oneclick;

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
public final class PaymentOneClickFragment_MembersInjector implements MembersInjector<PaymentOneClickFragment> {
  private final Provider<PaymentOneClickViewModel.Factory> viewModelFactoryProvider;

  public PaymentOneClickFragment_MembersInjector(
      Provider<PaymentOneClickViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentOneClickFragment> create(
      Provider<PaymentOneClickViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentOneClickFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentOneClickFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Usable on its own to set the field from a factory the caller already has; the annotation must
  // name the field that is actually written.
  @InjectedFieldSignature("fr.ixvator.payment.inapp.oneclick.PaymentOneClickFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentOneClickFragment instance,
      PaymentOneClickViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
