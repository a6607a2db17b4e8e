/*
 * Makes ParcelShipmentConfirmationProFlow objects from a purchase id, a shipping type and a
 * RenleRenShipmentConfirmationProNavigator. The providers are kept from the constructor or from
 * create(). get() reads them in order and passes the values to newInstance, which calls the flow
 * constructor, so each call returns a new flow.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProNavigator;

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
public final class ParcelShipmentConfirmationProFlow_Factory implements Factory<ParcelShipmentConfirmationProFlow> {
  public final Provider<String> purchaseIdProvider;

  public final Provider<String> shippingTypeProvider;

  // Supplies the RenleRenShipmentConfirmationProNavigator that newInstance passes to the flow as
  // its third argument.
  public final Provider<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigatorProvider;

  public ParcelShipmentConfirmationProFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<String> shippingTypeProvider,
      Provider<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.shippingTypeProvider = shippingTypeProvider;
    this.parcelShipmentConfirmationProNavigatorProvider = parcelShipmentConfirmationProNavigatorProvider;
  }

  @Override
  public ParcelShipmentConfirmationProFlow get() {
    // purchaseId and shippingType are both String, so only this order keeps them from being
    // swapped. Nothing is cached between calls.
    return newInstance(purchaseIdProvider.get(), shippingTypeProvider.get(), parcelShipmentConfirmationProNavigatorProvider.get());
  }

  public static ParcelShipmentConfirmationProFlow_Factory create(
      Provider<String> purchaseIdProvider, Provider<String> shippingTypeProvider,
      Provider<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigatorProvider) {
    return new ParcelShipmentConfirmationProFlow_Factory(purchaseIdProvider, shippingTypeProvider, parcelShipmentConfirmationProNavigatorProvider);
  }

  // Static, so the flow can be built from values already at hand without a factory.
  public static ParcelShipmentConfirmationProFlow newInstance(String purchaseId,
      String shippingType,
      RenleRenShipmentConfirmationProNavigator parcelShipmentConfirmationProNavigator) {
    return new ParcelShipmentConfirmationProFlow(purchaseId, shippingType, parcelShipmentConfirmationProNavigator);
  }
}
