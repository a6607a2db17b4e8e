/*
 * Wires a P2PSellerPromiseFragment's two injectable fields from Dagger providers. The constructor
 * or create captures the providers, and injectMembers takes one value from each and hands it to
 * the matching static setter. The static setters write the fragment's fields directly, so either
 * can also be called alone to set a single field, for example in a test. No value is cached here,
 * and each injectMembers call asks both providers again.
 */
package fr.ixvator.sellerpromise.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.p2pofferrefusal.P2POfferRefusalNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class P2PSellerPromiseFragment_MembersInjector implements MembersInjector<P2PSellerPromiseFragment> {
  /**
   * Stored without a null check, so a null provider fails with a NullPointerException only when
   * injectMembers runs.
   */
  private final Provider<P2PSellerPromiseViewModel.Factory> viewModelFactoryProvider;

  private final Provider<P2POfferRefusalNavigator> p2pOfferRefusalNavigatorProvider;

  public P2PSellerPromiseFragment_MembersInjector(
      Provider<P2PSellerPromiseViewModel.Factory> viewModelFactoryProvider,
      Provider<P2POfferRefusalNavigator> p2pOfferRefusalNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.p2pOfferRefusalNavigatorProvider = p2pOfferRefusalNavigatorProvider;
  }

  public static MembersInjector<P2PSellerPromiseFragment> create(
      Provider<P2PSellerPromiseViewModel.Factory> viewModelFactoryProvider,
      Provider<P2POfferRefusalNavigator> p2pOfferRefusalNavigatorProvider) {
    return new P2PSellerPromiseFragment_MembersInjector(viewModelFactoryProvider, p2pOfferRefusalNavigatorProvider);
  }

  @Override
  public void injectMembers(P2PSellerPromiseFragment instance) {
    // The view model factory is set before the navigator, and each provider's get is called once
    // per injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectP2pOfferRefusalNavigator(instance, p2pOfferRefusalNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.sellerpromise.ui.fragment.P2PSellerPromiseFragment.viewModelFactory")
  public static void injectViewModelFactory(P2PSellerPromiseFragment instance,
      P2PSellerPromiseViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.sellerpromise.ui.fragment.P2PSellerPromiseFragment.p2pOfferRefusalNavigator")
  public static void injectP2pOfferRefusalNavigator(P2PSellerPromiseFragment instance,
      P2POfferRefusalNavigator p2pOfferRefusalNavigator) {
    instance.p2pOfferRefusalNavigator = p2pOfferRefusalNavigator;
  }
}
