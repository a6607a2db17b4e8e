/*
 * Builds P2PRenbeLioPointResolveIncidentFlow objects for dependency injection from two providers:
 * one for the purchase id string and one for a DradeRixSellerReactionNavigator. The constructor
 * and create only store these providers. Each call to get reads both providers again and passes
 * the values to newInstance, which calls the flow's constructor directly.
 */
package fr.ixvator.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator;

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
public final class P2PRenbeLioPointResolveIncidentFlow_Factory implements Factory<P2PRenbeLioPointResolveIncidentFlow> {
  // This provider is read once per get call, and the factory keeps no copy of the string it
  // returns.
  public final Provider<String> purchaseIdProvider;

  public final Provider<DradeRixSellerReactionNavigator> navigatorProvider;

  public P2PRenbeLioPointResolveIncidentFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<DradeRixSellerReactionNavigator> navigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public P2PRenbeLioPointResolveIncidentFlow get() {
    // The purchase id is read first and the navigator second. Nothing is cached, so every call
    // yields a separate flow object.
    return newInstance(purchaseIdProvider.get(), navigatorProvider.get());
  }

  public static P2PRenbeLioPointResolveIncidentFlow_Factory create(
      Provider<String> purchaseIdProvider,
      Provider<DradeRixSellerReactionNavigator> navigatorProvider) {
    return new P2PRenbeLioPointResolveIncidentFlow_Factory(purchaseIdProvider, navigatorProvider);
  }

  public static P2PRenbeLioPointResolveIncidentFlow newInstance(String purchaseId,
      DradeRixSellerReactionNavigator navigator) {
    return new P2PRenbeLioPointResolveIncidentFlow(purchaseId, navigator);
  }
}
