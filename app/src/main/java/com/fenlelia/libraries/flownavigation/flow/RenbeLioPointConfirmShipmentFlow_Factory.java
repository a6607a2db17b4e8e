/*
 * Produces RenbeLioPointConfirmShipmentFlow objects from a purchase id, a part flag, a shipping
 * type and a parcel shipment confirmation navigator. get reads the four providers in constructor
 * order and hands the values to newInstance, which calls the flow constructor.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationPartNavigator;

import javax.inject.Provider;

/**
 * Builds a RenbeLioPointConfirmShipmentFlow from four providers. This is the only flow shown
 * that also takes an isPart flag. Each get resolves all four providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenbeLioPointConfirmShipmentFlow_Factory implements Factory<RenbeLioPointConfirmShipmentFlow> {
  public final Provider<String> purchaseIdProvider;

  /**
   * This is a boxed Boolean, while newInstance takes a primitive boolean, so the value is unboxed
   * inside get.
   */
  public final Provider<Boolean> isPartProvider;

  /**
   * Has the same String type as purchaseIdProvider, so the two are matched by position only, and
   * swapping them in create still compiles.
   */
  public final Provider<String> shippingTypeProvider;

  public final Provider<ParcelShipmentConfirmationPartNavigator> navigatorProvider;

  public RenbeLioPointConfirmShipmentFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<Boolean> isPartProvider, Provider<String> shippingTypeProvider,
      Provider<ParcelShipmentConfirmationPartNavigator> navigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.isPartProvider = isPartProvider;
    this.shippingTypeProvider = shippingTypeProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RenbeLioPointConfirmShipmentFlow get() {
    // If isPartProvider returns null, unboxing it for newInstance throws NullPointerException. By
    // then purchaseIdProvider has been read, but shippingTypeProvider and navigatorProvider have
    // not been asked. For example, providers giving "p1", null, a shipping type string and a
    // navigator fail at the second argument.
    return newInstance(purchaseIdProvider.get(), isPartProvider.get(), shippingTypeProvider.get(), navigatorProvider.get());
  }

  public static RenbeLioPointConfirmShipmentFlow_Factory create(
      Provider<String> purchaseIdProvider, Provider<Boolean> isPartProvider,
      Provider<String> shippingTypeProvider,
      Provider<ParcelShipmentConfirmationPartNavigator> navigatorProvider) {
    return new RenbeLioPointConfirmShipmentFlow_Factory(purchaseIdProvider, isPartProvider, shippingTypeProvider, navigatorProvider);
  }

  public static RenbeLioPointConfirmShipmentFlow newInstance(String purchaseId,
      boolean isPart, String shippingType, ParcelShipmentConfirmationPartNavigator navigator) {
    return new RenbeLioPointConfirmShipmentFlow(purchaseId, isPart, shippingType, navigator);
  }
}
