/*
 * Creates OblaRexPartFlow objects from a purchase id, a shipping type, a seller type and an
 * OblaRexNavigator. The constructor and create() store the four providers. get() reads them left
 * to right and passes the values to newInstance, which calls the flow constructor, so each call
 * gives a new flow carrying the providers' current values.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator;

import javax.inject.Provider;

/**
 * Dagger factory for OblaRexPartFlow; its three String inputs share one type, so
 * only their order tells them apart.
 */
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
public final class OblaRexPartFlow_Factory implements Factory<OblaRexPartFlow> {
  public final Provider<String> purchaseIdProvider;

  public final Provider<String> shippingTypeProvider;

  // Holds the seller type as a String, whereas the sender form factory takes a SellerType value,
  // so a SellerType binding cannot satisfy this provider.
  public final Provider<String> sellerTypeProvider;

  public final Provider<OblaRexNavigator> oblaRexNavigatorProvider;

  public OblaRexPartFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<String> shippingTypeProvider, Provider<String> sellerTypeProvider,
      Provider<OblaRexNavigator> oblaRexNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.shippingTypeProvider = shippingTypeProvider;
    this.sellerTypeProvider = sellerTypeProvider;
    this.oblaRexNavigatorProvider = oblaRexNavigatorProvider;
  }

  @Override
  public OblaRexPartFlow get() {
    // Nothing is cached here, so a single shared flow has to be arranged by whatever holds this
    // factory.
    return newInstance(purchaseIdProvider.get(), shippingTypeProvider.get(), sellerTypeProvider.get(), oblaRexNavigatorProvider.get());
  }

  public static OblaRexPartFlow_Factory create(
      Provider<String> purchaseIdProvider, Provider<String> shippingTypeProvider,
      Provider<String> sellerTypeProvider,
      Provider<OblaRexNavigator> oblaRexNavigatorProvider) {
    return new OblaRexPartFlow_Factory(purchaseIdProvider, shippingTypeProvider, sellerTypeProvider, oblaRexNavigatorProvider);
  }

  // Static, so the flow can be created from plain values by code that already has all four at
  // hand.
  public static OblaRexPartFlow newInstance(String purchaseId, String shippingType,
      String sellerType, OblaRexNavigator oblaRexNavigator) {
    return new OblaRexPartFlow(purchaseId, shippingType, sellerType, oblaRexNavigator);
  }
}
