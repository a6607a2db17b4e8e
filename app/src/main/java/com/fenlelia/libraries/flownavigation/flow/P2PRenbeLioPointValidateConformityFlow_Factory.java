/*
 * Yields P2PRenbeLioPointValidateConformityFlow objects by combining a purchase id with a
 * PurchaseConformityValidationNavigator. The constructor and create() only keep the two providers.
 * Each get() resolves both, id first, and forwards them to newInstance, which calls the flow
 * constructor, so the flow receives whatever the providers hand out at that moment.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator;

import javax.inject.Provider;

/**
 * Dagger factory for P2PRenbeLioPointValidateConformityFlow, driven by the conformity
 * validation navigator.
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
public final class P2PRenbeLioPointValidateConformityFlow_Factory implements Factory<P2PRenbeLioPointValidateConformityFlow> {
  public final Provider<String> purchaseIdProvider;

  // This provider is asked once per get(). Whether the navigator is shared across flows is decided
  // by its binding, not by this factory.
  public final Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider;

  public P2PRenbeLioPointValidateConformityFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.purchaseConformityValidationNavigatorProvider = purchaseConformityValidationNavigatorProvider;
  }

  @Override
  public P2PRenbeLioPointValidateConformityFlow get() {
    // Each call returns a new flow, so a caller that needs one shared flow has to keep the first
    // result itself.
    return newInstance(purchaseIdProvider.get(), purchaseConformityValidationNavigatorProvider.get());
  }

  public static P2PRenbeLioPointValidateConformityFlow_Factory create(
      Provider<String> purchaseIdProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider) {
    return new P2PRenbeLioPointValidateConformityFlow_Factory(purchaseIdProvider, purchaseConformityValidationNavigatorProvider);
  }

  // Static, so the flow can be built from ready values without a factory.
  public static P2PRenbeLioPointValidateConformityFlow newInstance(String purchaseId,
      PurchaseConformityValidationNavigator purchaseConformityValidationNavigator) {
    return new P2PRenbeLioPointValidateConformityFlow(purchaseId, purchaseConformityValidationNavigator);
  }
}
