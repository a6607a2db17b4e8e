/*
 * Builds ShippingLabelQRFlow objects from a purchase id and a P2P shipping label QR navigator.
 * Both providers are resolved anew on every get, and the values are routed through newInstance to
 * the flow constructor, so no flow is cached here.
 */
package com.fenlelia.libraries.flownavigation.flow;

import com.fenlelia.features.p2pshippinglabelqr.navigation.P2PShippingLabelQRNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingLabelQRFlow_Factory implements Factory<ShippingLabelQRFlow> {
  public final Provider<String> purchaseIdProvider;

  public final Provider<P2PShippingLabelQRNavigator> p2pShippingLabelQRNavigatorProvider;

  public ShippingLabelQRFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<P2PShippingLabelQRNavigator> p2pShippingLabelQRNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.p2pShippingLabelQRNavigatorProvider = p2pShippingLabelQRNavigatorProvider;
  }

  @Override
  public ShippingLabelQRFlow get() {
    // Providers are evaluated in the order purchase id, then navigator, so a failure in the first
    // means the second is not asked.
    return newInstance(purchaseIdProvider.get(), p2pShippingLabelQRNavigatorProvider.get());
  }

  public static ShippingLabelQRFlow_Factory create(Provider<String> purchaseIdProvider,
      Provider<P2PShippingLabelQRNavigator> p2pShippingLabelQRNavigatorProvider) {
    return new ShippingLabelQRFlow_Factory(purchaseIdProvider, p2pShippingLabelQRNavigatorProvider);
  }

  /**
   * Static, so a flow can be built from ready values without creating the factory or any provider.
   */
  public static ShippingLabelQRFlow newInstance(String purchaseId,
      P2PShippingLabelQRNavigator p2pShippingLabelQRNavigator) {
    return new ShippingLabelQRFlow(purchaseId, p2pShippingLabelQRNavigator);
  }
}
