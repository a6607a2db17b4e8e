/*
 * Provides RenbeLioPointOpenReturnIncidentProFlow objects by joining a purchase id with a DradeRix
 * open return incident navigator. The two providers are stored once, and get resolves them and
 * passes both to newInstance. newInstance alone calls the flow constructor.
 */
package com.fenlelia.libraries.flownavigation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator;

import javax.inject.Provider;

/**
 * Builds a RenbeLioPointOpenReturnIncidentProFlow. Each get resolves the purchase id and
 * incident navigator providers again, so the factory holds no flow instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenbeLioPointOpenReturnIncidentProFlow_Factory implements Factory<RenbeLioPointOpenReturnIncidentProFlow> {
  public final Provider<String> purchaseIdProvider;

  /**
   * Final and public, so it can be read from outside but never reassigned after the constructor
   * runs.
   */
  public final Provider<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigatorProvider;

  public RenbeLioPointOpenReturnIncidentProFlow_Factory(Provider<String> purchaseIdProvider,
      Provider<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigatorProvider) {
    this.purchaseIdProvider = purchaseIdProvider;
    this.dradeRixOpenReturnIncidentNavigatorProvider = dradeRixOpenReturnIncidentNavigatorProvider;
  }

  @Override
  public RenbeLioPointOpenReturnIncidentProFlow get() {
    // The purchase id is resolved first; if its provider throws, the navigator provider is never
    // called for that get.
    return newInstance(purchaseIdProvider.get(), dradeRixOpenReturnIncidentNavigatorProvider.get());
  }

  public static RenbeLioPointOpenReturnIncidentProFlow_Factory create(
      Provider<String> purchaseIdProvider,
      Provider<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigatorProvider) {
    return new RenbeLioPointOpenReturnIncidentProFlow_Factory(purchaseIdProvider, dradeRixOpenReturnIncidentNavigatorProvider);
  }

  /**
   * Can be called without a factory instance, so code that already holds both values builds the
   * same flow that get would build from them.
   */
  public static RenbeLioPointOpenReturnIncidentProFlow newInstance(String purchaseId,
      DradeRixOpenReturnIncidentNavigator dradeRixOpenReturnIncidentNavigator) {
    return new RenbeLioPointOpenReturnIncidentProFlow(purchaseId, dradeRixOpenReturnIncidentNavigator);
  }
}
