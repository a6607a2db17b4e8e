/*
 * Sets the viewModelFactory field of a PaymentCreditFragmentOld: injectMembers takes one
 * PaymentCreditViewModelOld.Factory from the stored provider and passes it to the static setter,
 * which assigns the field directly.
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
public final class PaymentCreditFragmentOld_MembersInjector implements MembersInjector<PaymentCreditFragmentOld> {
  public final Provider<PaymentCreditViewModelOld.Factory> viewModelFactoryProvider;

  public PaymentCreditFragmentOld_MembersInjector(
      Provider<PaymentCreditViewModelOld.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentCreditFragmentOld> create(
      Provider<PaymentCreditViewModelOld.Factory> viewModelFactoryProvider) {
    return new PaymentCreditFragmentOld_MembersInjector(viewModelFactoryProvider);
  }

  // get runs on every call, so injecting the same fragment twice replaces its factory with
  // whatever the provider returns the second time.
  @Override
  public void injectMembers(PaymentCreditFragmentOld instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct assignment means the field cannot be private; the factory is stored without any null
  // check.
  @InjectedFieldSignature("fr.ixvator.payment.inapp.credit.PaymentCreditFragmentOld.viewModelFactory")
  public static void injectViewModelFactory(PaymentCreditFragmentOld instance,
      PaymentCreditViewModelOld.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
