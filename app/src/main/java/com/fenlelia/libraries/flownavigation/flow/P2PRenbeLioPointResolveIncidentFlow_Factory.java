/*
 * Turns a purchase id provider and a DradeRixSellerReactionNavigator provider into new
 * P2PRenbeLioPointResolveIncidentFlow objects. The providers are held in final fields, and
 * create() builds the factory the same way as the public constructor. get() reads the id first,
 * then the navigator, and passes both to newInstance.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator;

import javax.inject.Provider;

/**
 * Dagger factory for P2PRenbeLioPointResolveIncidentFlow, using the seller reaction
 * navigator.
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
public final class P2PRenbeLioPointResolveIncidentFlow_Factory implements Factory<P2PRenbeLioPointResolveIncidentFlow> {
  public final Provider<String> purchaseIdProvider;

  public final Provider<DradeRixSellerReactionNavigator> navigatorProvider;

  public P2PRenbeLioPointResolveIncidentFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<DradeRixSellerReactionNavigator> navigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public P2PRenbeLioPointResolveIncidentFlow get() {
    // No result is cached, so two calls give two distinct flow objects even when the providers
    // return the same values.
    return newInstance(purchaseIdProvider.get(), navigatorProvider.get());
  }

  public static P2PRenbeLioPointResolveIncidentFlow_Factory create(
      Provider<String> purchaseIdProvider,
      Provider<DradeRixSellerReactionNavigator> navigatorProvider) {
    return new P2PRenbeLioPointResolveIncidentFlow_Factory(purchaseIdProvider, navigatorProvider);
  }

  // Builds the flow directly from values. A null id or navigator is passed on unchanged, since
  // nothing here checks them.
  public static P2PRenbeLioPointResolveIncidentFlow newInstance(String purchaseId,
      DradeRixSellerReactionNavigator navigator) {
    return new P2PRenbeLioPointResolveIncidentFlow(purchaseId, navigator);
  }
}
