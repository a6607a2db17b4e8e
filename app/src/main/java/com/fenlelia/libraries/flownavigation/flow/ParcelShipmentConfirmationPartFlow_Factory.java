/*
 * Builds ParcelShipmentConfirmationPartFlow instances from a purchase id, a shipping type and a
 * ParcelShipmentConfirmationPartNavigator, each held as a provider. The constructor and create()
 * only store the providers. get() resolves them in field order and hands the values to
 * newInstance, which invokes the flow constructor, so every call yields a separate flow.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationPartNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ParcelShipmentConfirmationPartFlow_Factory implements Factory<ParcelShipmentConfirmationPartFlow> {
  public final Provider<String> purchaseIdProvider;

  // This provider shares the String type with purchaseIdProvider. Putting the two in the wrong
  // order would compile, but the flow would then receive the shipping type as its purchase id.
  public final Provider<String> shippingTypeProvider;

  public final Provider<ParcelShipmentConfirmationPartNavigator> parcelShipmentConfirmationPartNavigatorProvider;

  public ParcelShipmentConfirmationPartFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<String> shippingTypeProvider,
      Provider<ParcelShipmentConfirmationPartNavigator> parcelShipmentConfirmationPartNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.shippingTypeProvider = shippingTypeProvider;
    this.parcelShipmentConfirmationPartNavigatorProvider = parcelShipmentConfirmationPartNavigatorProvider;
  }

  @Override
  public ParcelShipmentConfirmationPartFlow get() {
    // The providers are read on every call, so a binding that returns new values each time gives
    // each flow its own navigator.
    return newInstance(purchaseIdProvider.get(), shippingTypeProvider.get(), parcelShipmentConfirmationPartNavigatorProvider.get());
  }

  public static ParcelShipmentConfirmationPartFlow_Factory create(
      Provider<String> purchaseIdProvider, Provider<String> shippingTypeProvider,
      Provider<ParcelShipmentConfirmationPartNavigator> parcelShipmentConfirmationPartNavigatorProvider) {
    return new ParcelShipmentConfirmationPartFlow_Factory(purchaseIdProvider, shippingTypeProvider, parcelShipmentConfirmationPartNavigatorProvider);
  }

  // Static, so the flow can be made from plain values without a factory.
  public static ParcelShipmentConfirmationPartFlow newInstance(String purchaseId,
      String shippingType,
      ParcelShipmentConfirmationPartNavigator parcelShipmentConfirmationPartNavigator) {
    return new ParcelShipmentConfirmationPartFlow(purchaseId, shippingType, parcelShipmentConfirmationPartNavigator);
  }
}
