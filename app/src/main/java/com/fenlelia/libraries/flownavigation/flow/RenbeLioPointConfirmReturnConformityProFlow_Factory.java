/*
 * Assembles RenbeLioPointConfirmReturnConformityProFlow objects from a purchase id and a P2P
 * return conformity navigator. The constructor or create stores the providers, and get reads both
 * and delegates to newInstance. The two stored providers are the only state, and they never change
 * after construction.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnConformityNavigator;

import javax.inject.Provider;

/**
 * Builds a RenbeLioPointConfirmReturnConformityProFlow from two providers. Every call to get
 * resolves both providers again, so this factory caches nothing and any scoping has to come from
 * the providers it is given.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenbeLioPointConfirmReturnConformityProFlow_Factory implements Factory<RenbeLioPointConfirmReturnConformityProFlow> {
  public final Provider<String> purchaseIdProvider;

  /**
   * Held as a provider rather than a navigator, so each get receives whatever instance the
   * provider hands back at that moment.
   */
  public final Provider<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigatorProvider;

  public RenbeLioPointConfirmReturnConformityProFlow_Factory(
      Provider<String> purchaseIdProvider,
      Provider<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.p2pConfirmReturnConformityNavigatorProvider = p2pConfirmReturnConformityNavigatorProvider;
  }

  @Override
  public RenbeLioPointConfirmReturnConformityProFlow get() {
    return newInstance(purchaseIdProvider.get(), p2pConfirmReturnConformityNavigatorProvider.get());
  }

  public static RenbeLioPointConfirmReturnConformityProFlow_Factory create(
      Provider<String> purchaseIdProvider,
      Provider<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigatorProvider) {
    return new RenbeLioPointConfirmReturnConformityProFlow_Factory(purchaseIdProvider, p2pConfirmReturnConformityNavigatorProvider);
  }

  /**
   * Both get and outside callers end up here, so any change to the flow's constructor arguments
   * has to be matched in this signature and in get.
   */
  public static RenbeLioPointConfirmReturnConformityProFlow newInstance(String purchaseId,
      P2PConfirmReturnConformityNavigator p2pConfirmReturnConformityNavigator) {
    return new RenbeLioPointConfirmReturnConformityProFlow(purchaseId, p2pConfirmReturnConformityNavigator);
  }
}
