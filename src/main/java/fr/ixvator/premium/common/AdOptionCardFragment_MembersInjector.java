/*
 * Fills the viewModelFactory field of AdOptionCardFragment. injectMembers takes an
 * AdOptionsPricingViewModel.Factory from the stored provider and writes it through the static
 * injectViewModelFactory. The Featured, TopList and Urgent card fragment injectors call that same
 * method on their instances.
 */
package fr.ixvator.premium.common;

import dagger.MembersInjector;

import fr.ixvator.premium.deposit.AdOptionsPricingViewModel;

import javax.inject.Provider;

public final class AdOptionCardFragment_MembersInjector implements MembersInjector<AdOptionCardFragment> {
  private final Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider;

  public AdOptionCardFragment_MembersInjector(
      Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdOptionCardFragment> create(
      Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider) {
    return new AdOptionCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdOptionCardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdOptionCardFragment instance,
      AdOptionsPricingViewModel.Factory viewModelFactory) {
    // Plain field assignment, so viewModelFactory must be visible from this package. Each
    // injection overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
