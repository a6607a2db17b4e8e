/*
 * Injects UrgentOptionCardFragment the same way as the other card fragments: it delegates to the
 * static injectViewModelFactory of the AdOptionCardFragment injector.
 */
package fr.ixvator.premium.common;

import dagger.MembersInjector;

import fr.ixvator.premium.deposit.AdOptionsPricingViewModel;

import javax.inject.Provider;

public final class UrgentOptionCardFragment_MembersInjector implements MembersInjector<UrgentOptionCardFragment> {
  private final Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider;

  public UrgentOptionCardFragment_MembersInjector(
      Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UrgentOptionCardFragment> create(
      Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider) {
    return new UrgentOptionCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UrgentOptionCardFragment instance) {
    // No field of this fragment type is set here. The provider value goes into the inherited
    // viewModelFactory on each injection.
    AdOptionCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
