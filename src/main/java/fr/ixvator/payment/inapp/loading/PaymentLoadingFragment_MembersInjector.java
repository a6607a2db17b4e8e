/*
 * Fills the viewModelFactory field of a PaymentLoadingFragment. create wraps a provider in an
 * injector, and injectMembers pulls one factory from that provider and hands it to the static
 * setter, which writes the field directly.
 */
package fr.ixvator.payment.inapp.loading;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PaymentLoadingFragment}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLoadingFragment_MembersInjector implements MembersInjector<PaymentLoadingFragment> {
  // This is queried again on each injectMembers call, so the provider's own scoping decides
  // whether fragments share one factory.
  public final Provider<PaymentLoadingViewModel.Factory> viewModelFactoryProvider;

  public PaymentLoadingFragment_MembersInjector(
      Provider<PaymentLoadingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentLoadingFragment> create(
      Provider<PaymentLoadingViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentLoadingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentLoadingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.payment.inapp.loading.PaymentLoadingFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentLoadingFragment instance,
      PaymentLoadingViewModel.Factory viewModelFactory) {
    // Plain field write with no null check, so a null factory is stored as is; the field must be
    // non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
