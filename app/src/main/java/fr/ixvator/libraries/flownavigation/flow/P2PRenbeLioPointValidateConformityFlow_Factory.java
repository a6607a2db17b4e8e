/*
 * Builds P2PRenbeLioPointValidateConformityFlow objects from a purchase id provider and a
 * PurchaseConformityValidationNavigator provider. The constructor and the static create method
 * only keep the two providers. The actual work happens in get, which reads both providers each
 * time and hands the values to newInstance. newInstance is the one place that calls the flow
 * constructor, so a change to that constructor's parameters must be matched there and in get.
 */
package fr.ixvator.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class P2PRenbeLioPointValidateConformityFlow_Factory implements Factory<P2PRenbeLioPointValidateConformityFlow> {
  public final Provider<String> purchaseIdProvider;

  // This provider is kept unwrapped, so a navigator is requested on every get call rather than
  // once per factory.
  public final Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider;

  public P2PRenbeLioPointValidateConformityFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.purchaseConformityValidationNavigatorProvider = purchaseConformityValidationNavigatorProvider;
  }

  @Override
  public P2PRenbeLioPointValidateConformityFlow get() {
    // No flow is cached here. Two get calls build two flow objects, even when the providers return
    // equal values.
    return newInstance(purchaseIdProvider.get(), purchaseConformityValidationNavigatorProvider.get());
  }

  public static P2PRenbeLioPointValidateConformityFlow_Factory create(
      Provider<String> purchaseIdProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider) {
    return new P2PRenbeLioPointValidateConformityFlow_Factory(purchaseIdProvider, purchaseConformityValidationNavigatorProvider);
  }

  public static P2PRenbeLioPointValidateConformityFlow newInstance(String purchaseId,
      PurchaseConformityValidationNavigator purchaseConformityValidationNavigator) {
    // Code that already holds a purchase id and a navigator can call this directly and skip the
    // providers entirely.
    return new P2PRenbeLioPointValidateConformityFlow(purchaseId, purchaseConformityValidationNavigator);
  }
}
