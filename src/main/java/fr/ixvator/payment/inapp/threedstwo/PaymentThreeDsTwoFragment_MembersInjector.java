/*
 * Fills the viewModelFactory field of a PaymentThreeDsTwoFragment. create wraps a provider in an
 * injector, and injectMembers pulls one factory from that provider and hands it to the static
 * setter, which writes the field directly.
 */
package fr.ixvator.payment.inapp.threedstwo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PaymentThreeDsTwoFragment}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentThreeDsTwoFragment_MembersInjector implements MembersInjector<PaymentThreeDsTwoFragment> {
  // This is queried again on each injectMembers call, so the provider's own scoping decides
  // whether fragments share one factory.
  public final Provider<PaymentThreeDsTwoViewModel.Factory> viewModelFactoryProvider;

  public PaymentThreeDsTwoFragment_MembersInjector(
      Provider<PaymentThreeDsTwoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentThreeDsTwoFragment> create(
      Provider<PaymentThreeDsTwoViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentThreeDsTwoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentThreeDsTwoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.payment.inapp.threedstwo.PaymentThreeDsTwoFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentThreeDsTwoFragment instance,
      PaymentThreeDsTwoViewModel.Factory viewModelFactory) {
    // Plain field write with no null check, so a null factory is stored as is; the field must be
    // non-private and visible from this package, or this assignment fails to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
