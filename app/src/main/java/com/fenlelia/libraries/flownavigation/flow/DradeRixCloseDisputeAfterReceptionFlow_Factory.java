/*
 * Supplies DradeRixCloseDisputeAfterReceptionFlow instances to the injection graph by pairing a
 * purchase id string with a close-dispute activity navigator. create wraps two providers in a
 * factory, and get pulls one value from each and hands them to newInstance. newInstance is the
 * single place that calls the flow constructor.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.CloseDisputeAfterReceptionActivityNavigator;

import javax.inject.Provider;

/**
 * Builds a DradeRixCloseDisputeAfterReceptionFlow. Each get resolves the purchase id and
 * activity navigator providers again, and the factory keeps no built instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DradeRixCloseDisputeAfterReceptionFlow_Factory implements Factory<DradeRixCloseDisputeAfterReceptionFlow> {
  /**
   * Set once in the constructor and read on every get, so whether repeated flows share the same id
   * depends only on this provider.
   */
  public final Provider<String> purchaseIdProvider;

  public final Provider<CloseDisputeAfterReceptionActivityNavigator> closeDisputeAfterReceptionActivityNavigatorProvider;

  public DradeRixCloseDisputeAfterReceptionFlow_Factory(
      Provider<String> purchaseIdProvider,
      Provider<CloseDisputeAfterReceptionActivityNavigator> closeDisputeAfterReceptionActivityNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.closeDisputeAfterReceptionActivityNavigatorProvider = closeDisputeAfterReceptionActivityNavigatorProvider;
  }

  @Override
  public DradeRixCloseDisputeAfterReceptionFlow get() {
    // Arguments are evaluated left to right, so the purchase id provider is asked before the
    // navigator provider. An exception from the first means the second is never called for that
    // get.
    return newInstance(purchaseIdProvider.get(), closeDisputeAfterReceptionActivityNavigatorProvider.get());
  }

  public static DradeRixCloseDisputeAfterReceptionFlow_Factory create(
      Provider<String> purchaseIdProvider,
      Provider<CloseDisputeAfterReceptionActivityNavigator> closeDisputeAfterReceptionActivityNavigatorProvider) {
    return new DradeRixCloseDisputeAfterReceptionFlow_Factory(purchaseIdProvider, closeDisputeAfterReceptionActivityNavigatorProvider);
  }

  /**
   * Lets callers that already hold both values build the flow without any provider. get also
   * builds its flow through this method.
   */
  public static DradeRixCloseDisputeAfterReceptionFlow newInstance(String purchaseId,
      CloseDisputeAfterReceptionActivityNavigator closeDisputeAfterReceptionActivityNavigator) {
    return new DradeRixCloseDisputeAfterReceptionFlow(purchaseId, closeDisputeAfterReceptionActivityNavigator);
  }
}
