/*
 * Makes RenbeLioPointConfirmShipmentProFlow objects from a purchase id, a shipping type and a
 * RenleRen shipment confirmation pro navigator. create or the constructor stores three providers.
 * get resolves them in the order purchase id, shipping type, navigator, and forwards the values
 * through newInstance to the flow constructor.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProNavigator;

import javax.inject.Provider;

/**
 * Builds a RenbeLioPointConfirmShipmentProFlow. It has two String providers of the same type,
 * so they are told apart only by position. Each get resolves all three providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenbeLioPointConfirmShipmentProFlow_Factory implements Factory<RenbeLioPointConfirmShipmentProFlow> {
  public final Provider<String> purchaseIdProvider;

  public final Provider<String> shippingTypeProvider;

  public final Provider<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigatorProvider;

  public RenbeLioPointConfirmShipmentProFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<String> shippingTypeProvider,
      Provider<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.shippingTypeProvider = shippingTypeProvider;
    this.parcelShipmentConfirmationProNavigatorProvider = parcelShipmentConfirmationProNavigatorProvider;
  }

  @Override
  public RenbeLioPointConfirmShipmentProFlow get() {
    // Suppose purchaseIdProvider gives "A" and shippingTypeProvider gives "B": the flow receives
    // purchaseId "A" and shippingType "B". If create had been called with those two providers
    // swapped, the flow would silently get "B" as its purchase id.
    return newInstance(purchaseIdProvider.get(), shippingTypeProvider.get(), parcelShipmentConfirmationProNavigatorProvider.get());
  }

  public static RenbeLioPointConfirmShipmentProFlow_Factory create(
      Provider<String> purchaseIdProvider, Provider<String> shippingTypeProvider,
      Provider<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigatorProvider) {
    return new RenbeLioPointConfirmShipmentProFlow_Factory(purchaseIdProvider, shippingTypeProvider, parcelShipmentConfirmationProNavigatorProvider);
  }

  /**
   * Both String parameters share a type, so the compiler checks calls to this method only by
   * argument count and type, not by which string goes where.
   */
  public static RenbeLioPointConfirmShipmentProFlow newInstance(String purchaseId,
      String shippingType,
      RenleRenShipmentConfirmationProNavigator parcelShipmentConfirmationProNavigator) {
    return new RenbeLioPointConfirmShipmentProFlow(purchaseId, shippingType, parcelShipmentConfirmationProNavigator);
  }
}
