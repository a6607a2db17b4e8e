/*
 * Injects a VendorsConsentViewModelFactory into the viewModelFactory field of a
 * VendorsConsentFragment: injectMembers takes one value from the Provider and delegates to the
 * static injectViewModelFactory.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorsConsentFragment_MembersInjector
    implements MembersInjector<VendorsConsentFragment> {
  private final Provider<VendorsConsentViewModelFactory> viewModelFactoryProvider;

  public VendorsConsentFragment_MembersInjector(
      Provider<VendorsConsentViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VendorsConsentFragment> create(
      Provider<VendorsConsentViewModelFactory> viewModelFactoryProvider) {
    return new VendorsConsentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VendorsConsentFragment instance) {
    // The Provider is consulted on every injection, so injecting the same fragment twice can
    // replace its factory with a different instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VendorsConsentFragment instance,
      VendorsConsentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
