/*
 * Creates RenbeLioPointConfirmReturnShipmentProFlow objects for the injection graph from a
 * purchase id and a P2P return shipment navigator. Both providers are fixed when the factory is
 * built through its constructor or create. get later resolves them and passes the values to
 * newInstance.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnShipmentNavigator;

import javax.inject.Provider;

/**
 * Builds a RenbeLioPointConfirmReturnShipmentProFlow. Each get resolves the purchase id and
 * navigator providers again, so a new flow is built on every call and nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenbeLioPointConfirmReturnShipmentProFlow_Factory implements Factory<RenbeLioPointConfirmReturnShipmentProFlow> {
  public final Provider<String> purchaseIdProvider;

  public final Provider<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigatorProvider;

  /**
   * Only stores the providers and resolves neither, so a provider that fails does so at get time,
   * not when the factory is built.
   */
  public RenbeLioPointConfirmReturnShipmentProFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.p2pConfirmReturnShipmentNavigatorProvider = p2pConfirmReturnShipmentNavigatorProvider;
  }

  @Override
  public RenbeLioPointConfirmReturnShipmentProFlow get() {
    return newInstance(purchaseIdProvider.get(), p2pConfirmReturnShipmentNavigatorProvider.get());
  }

  public static RenbeLioPointConfirmReturnShipmentProFlow_Factory create(
      Provider<String> purchaseIdProvider,
      Provider<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigatorProvider) {
    // Gives the same result as calling the constructor directly, but lets wiring code obtain a
    // factory without naming the constructor.
    return new RenbeLioPointConfirmReturnShipmentProFlow_Factory(purchaseIdProvider, p2pConfirmReturnShipmentNavigatorProvider);
  }

  public static RenbeLioPointConfirmReturnShipmentProFlow newInstance(String purchaseId,
      P2PConfirmReturnShipmentNavigator p2pConfirmReturnShipmentNavigator) {
    return new RenbeLioPointConfirmReturnShipmentProFlow(purchaseId, p2pConfirmReturnShipmentNavigator);
  }
}
