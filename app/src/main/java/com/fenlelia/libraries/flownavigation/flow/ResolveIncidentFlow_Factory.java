/*
 * Builds ResolveIncidentFlow objects from a purchase id and a DradeRix seller reaction navigator.
 * Both providers are resolved anew on each get, and the values pass through newInstance to the
 * flow constructor, so the factory keeps no flow between calls.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolveIncidentFlow_Factory implements Factory<ResolveIncidentFlow> {
  /**
   * Read on each get; the id the flow receives is whatever this provider returns at that call.
   */
  public final Provider<String> purchaseIdProvider;

  public final Provider<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigatorProvider;

  public ResolveIncidentFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.dradeRixSellerReactionNavigatorProvider = dradeRixSellerReactionNavigatorProvider;
  }

  @Override
  public ResolveIncidentFlow get() {
    return newInstance(purchaseIdProvider.get(), dradeRixSellerReactionNavigatorProvider.get());
  }

  /**
   * Equivalent to the constructor: both only store the two providers and resolve neither.
   */
  public static ResolveIncidentFlow_Factory create(Provider<String> purchaseIdProvider,
      Provider<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigatorProvider) {
    return new ResolveIncidentFlow_Factory(purchaseIdProvider, dradeRixSellerReactionNavigatorProvider);
  }

  public static ResolveIncidentFlow newInstance(String purchaseId,
      DradeRixSellerReactionNavigator dradeRixSellerReactionNavigator) {
    return new ResolveIncidentFlow(purchaseId, dradeRixSellerReactionNavigator);
  }
}
