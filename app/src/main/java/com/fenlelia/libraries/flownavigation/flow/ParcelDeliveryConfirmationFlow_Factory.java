/*
 * Creates ParcelDeliveryConfirmationFlow objects from a purchase id, a pro flag, a shipping type
 * string and a FenveTraNavigator. The four providers are stored at construction or via create().
 * get() reads them left to right and passes the values to newInstance, which calls the flow
 * constructor, giving a new flow per call.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.renleren.receptionconfirmation.FenveTraNavigator;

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
public final class ParcelDeliveryConfirmationFlow_Factory implements Factory<ParcelDeliveryConfirmationFlow> {
  public final Provider<String> purchaseIdProvider;

  // The value is boxed here but unboxed to a primitive boolean in newInstance, so a null from this
  // provider raises a NullPointerException during get().
  public final Provider<Boolean> isProProvider;

  public final Provider<String> shippingTypeProvider;

  public final Provider<FenveTraNavigator> fenveTraNavigatorProvider;

  public ParcelDeliveryConfirmationFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<Boolean> isProProvider, Provider<String> shippingTypeProvider,
      Provider<FenveTraNavigator> fenveTraNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.isProProvider = isProProvider;
    this.shippingTypeProvider = shippingTypeProvider;
    this.fenveTraNavigatorProvider = fenveTraNavigatorProvider;
  }

  @Override
  public ParcelDeliveryConfirmationFlow get() {
    // purchaseId and shippingType are both String, so their order in this call is the only thing
    // keeping them apart.
    return newInstance(purchaseIdProvider.get(), isProProvider.get(), shippingTypeProvider.get(), fenveTraNavigatorProvider.get());
  }

  public static ParcelDeliveryConfirmationFlow_Factory create(Provider<String> purchaseIdProvider,
      Provider<Boolean> isProProvider, Provider<String> shippingTypeProvider,
      Provider<FenveTraNavigator> fenveTraNavigatorProvider) {
    return new ParcelDeliveryConfirmationFlow_Factory(purchaseIdProvider, isProProvider, shippingTypeProvider, fenveTraNavigatorProvider);
  }

  public static ParcelDeliveryConfirmationFlow newInstance(String purchaseId, boolean isPro,
      String shippingType, FenveTraNavigator fenveTraNavigator) {
    return new ParcelDeliveryConfirmationFlow(purchaseId, isPro, shippingType, fenveTraNavigator);
  }
}
