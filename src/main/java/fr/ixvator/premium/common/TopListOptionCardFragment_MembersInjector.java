/*
 * Injects TopListOptionCardFragment through the shared AdOptionCardFragment injector method. Its
 * instance is accepted as an AdOptionCardFragment, so only the inherited viewModelFactory field is
 * filled.
 */
package fr.ixvator.premium.common;

import dagger.MembersInjector;

import fr.ixvator.premium.deposit.AdOptionsPricingViewModel;

import javax.inject.Provider;

public final class TopListOptionCardFragment_MembersInjector implements MembersInjector<TopListOptionCardFragment> {
  private final Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider;

  public TopListOptionCardFragment_MembersInjector(
      Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TopListOptionCardFragment> create(
      Provider<AdOptionsPricingViewModel.Factory> viewModelFactoryProvider) {
    return new TopListOptionCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopListOptionCardFragment instance) {
    // The provider is asked on each injection, and the result is written by the base injector's
    // static setter.
    AdOptionCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
