/*
 * Produces FillSenderFormFlow objects from a purchase id, a shipping type string, a SellerType
 * value and an OblaRexSenderFormNavigator. The providers are saved at construction or through
 * create(). Each get() resolves all four in field order and passes them to newInstance, which
 * calls the flow constructor and so returns a new flow every time.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexSenderFormNavigator;
import fr.ixvator.p2pcore.SellerType;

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
public final class FillSenderFormFlow_Factory implements Factory<FillSenderFormFlow> {
  public final Provider<String> purchaseIdProvider;

  public final Provider<String> shippingTypeProvider;

  // This provider is typed SellerType, so Dagger binds it by that type, separately from the String
  // purchase id and shipping type.
  public final Provider<SellerType> sellerTypeProvider;

  public final Provider<OblaRexSenderFormNavigator> oblaRexSenderFormNavigatorProvider;

  public FillSenderFormFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<String> shippingTypeProvider, Provider<SellerType> sellerTypeProvider,
      Provider<OblaRexSenderFormNavigator> oblaRexSenderFormNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.shippingTypeProvider = shippingTypeProvider;
    this.sellerTypeProvider = sellerTypeProvider;
    this.oblaRexSenderFormNavigatorProvider = oblaRexSenderFormNavigatorProvider;
  }

  @Override
  public FillSenderFormFlow get() {
    // The two String inputs come first and rely on position alone: purchase id, then shipping
    // type.
    return newInstance(purchaseIdProvider.get(), shippingTypeProvider.get(), sellerTypeProvider.get(), oblaRexSenderFormNavigatorProvider.get());
  }

  public static FillSenderFormFlow_Factory create(Provider<String> purchaseIdProvider,
      Provider<String> shippingTypeProvider, Provider<SellerType> sellerTypeProvider,
      Provider<OblaRexSenderFormNavigator> oblaRexSenderFormNavigatorProvider) {
    return new FillSenderFormFlow_Factory(purchaseIdProvider, shippingTypeProvider, sellerTypeProvider, oblaRexSenderFormNavigatorProvider);
  }

  // Static, so the flow can be built without providers. No argument is checked for null.
  public static FillSenderFormFlow newInstance(String purchaseId, String shippingType,
      SellerType sellerType,
      OblaRexSenderFormNavigator oblaRexSenderFormNavigator) {
    return new FillSenderFormFlow(purchaseId, shippingType, sellerType, oblaRexSenderFormNavigator);
  }
}
