/*
 * Fills the viewModelFactory field of an AdOptionsPaymentFragment with the value its provider
 * returns. injectMembers reads the provider on every call, and injectViewModelFactory performs the
 * plain assignment for callers that already hold a factory.
 */
package fr.ixvator.premium.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdOptionsPaymentFragment_MembersInjector implements MembersInjector<AdOptionsPaymentFragment> {
  private final Provider<AdOptionsPaymentViewModel.Factory> viewModelFactoryProvider;

  public AdOptionsPaymentFragment_MembersInjector(
      Provider<AdOptionsPaymentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdOptionsPaymentFragment> create(
      Provider<AdOptionsPaymentViewModel.Factory> viewModelFactoryProvider) {
    return new AdOptionsPaymentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdOptionsPaymentFragment instance) {
    // Each injected fragment triggers its own provider call, so whether fragments share one
    // factory depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdOptionsPaymentFragment instance,
      AdOptionsPaymentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
