/*
 * Fills the viewModelFactory field of a PaymentThreeDsFragment. create wraps a provider in an
 * injector, and injectMembers pulls one factory from that provider and hands it to the static
 * setter, which writes the field directly.
 */
package fr.ixvator.payment.inapp.threeds;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PaymentThreeDsFragment}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentThreeDsFragment_MembersInjector implements MembersInjector<PaymentThreeDsFragment> {
  // This is queried again on each injectMembers call, so the provider's own scoping decides
  // whether fragments share one factory.
  public final Provider<PaymentThreeDsViewModel.Factory> viewModelFactoryProvider;

  public PaymentThreeDsFragment_MembersInjector(
      Provider<PaymentThreeDsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentThreeDsFragment> create(
      Provider<PaymentThreeDsViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentThreeDsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentThreeDsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.payment.inapp.threeds.PaymentThreeDsFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentThreeDsFragment instance,
      PaymentThreeDsViewModel.Factory viewModelFactory) {
    // Plain field write with no null check, so a null factory is stored as is; the field must be
    // non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
