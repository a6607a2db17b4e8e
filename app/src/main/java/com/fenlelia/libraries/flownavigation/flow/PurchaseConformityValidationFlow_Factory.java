/*
 * Supplies PurchaseConformityValidationFlow instances by combining a purchase id string with a
 * conformity validation navigator, each taken from its own provider. The static create method and
 * the constructor give the same factory. get routes both resolved values through newInstance, so
 * the flow constructor is reached from one place only.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseConformityValidationFlow_Factory implements Factory<PurchaseConformityValidationFlow> {
  public final Provider<String> purchaseIdProvider;

  public final Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider;

  public PurchaseConformityValidationFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.purchaseConformityValidationNavigatorProvider = purchaseConformityValidationNavigatorProvider;
  }

  @Override
  public PurchaseConformityValidationFlow get() {
    // Nothing is cached here: two calls to get produce two separate flows. Each is built from
    // fresh provider reads, purchase id first.
    return newInstance(purchaseIdProvider.get(), purchaseConformityValidationNavigatorProvider.get());
  }

  public static PurchaseConformityValidationFlow_Factory create(
      Provider<String> purchaseIdProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider) {
    return new PurchaseConformityValidationFlow_Factory(purchaseIdProvider, purchaseConformityValidationNavigatorProvider);
  }

  /**
   * Takes plain values rather than providers, so code holding a fixed id and navigator can build a
   * flow without wrapping them in providers.
   */
  public static PurchaseConformityValidationFlow newInstance(String purchaseId,
      PurchaseConformityValidationNavigator purchaseConformityValidationNavigator) {
    return new PurchaseConformityValidationFlow(purchaseId, purchaseConformityValidationNavigator);
  }
}
