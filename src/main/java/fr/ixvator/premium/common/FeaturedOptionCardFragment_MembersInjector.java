/*
 * Injects FeaturedOptionCardFragment by reusing
 * AdOptionCardFragment_MembersInjector.injectViewModelFactory. That method takes an
 * AdOptionCardFragment, so the field it sets is the viewModelFactory inherited from that type.
 */
package fr.ixvator.premium.common;

import dagger.MembersInjector;

import fr.ixvator.premium.deposit.AdOptionsPricingViewModel;

import javax.inject.Provider;

public final class FeaturedOptionCardFragment_MembersInjector implements MembersInjector<FeaturedOptionCardFragment> {
  private final Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider;

  public FeaturedOptionCardFragment_MembersInjector(
      Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeaturedOptionCardFragment> create(
      Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider) {
    return new FeaturedOptionCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeaturedOptionCardFragment instance) {
    // Only the inherited viewModelFactory is set. A new value is taken from the provider on each
    // injection.
    AdOptionCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
