/*
 * Builds a DradeRixContract by taking one DradeRixOpenReturnIncidentNavigator from the stored
 * Provider and passing it to the contract's constructor. create wraps a Provider in a new factory,
 * and newInstance builds the contract directly from a navigator the caller already holds.
 */
package fr.ixvator.features.proorderdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DradeRixContract_Factory implements Factory<DradeRixContract> {
  public final Provider<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigatorProvider;

  public DradeRixContract_Factory(
      Provider<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigatorProvider) {
    this.dradeRixOpenReturnIncidentNavigatorProvider = dradeRixOpenReturnIncidentNavigatorProvider;
  }

  @Override
  public DradeRixContract get() {
    // Asks the provider again on every call, so whether contracts share a navigator depends on how
    // that provider is bound.
    return newInstance(dradeRixOpenReturnIncidentNavigatorProvider.get());
  }

  public static DradeRixContract_Factory create(
      Provider<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigatorProvider) {
    return new DradeRixContract_Factory(dradeRixOpenReturnIncidentNavigatorProvider);
  }

  public static DradeRixContract newInstance(
      DradeRixOpenReturnIncidentNavigator dradeRixOpenReturnIncidentNavigator) {
    return new DradeRixContract(dradeRixOpenReturnIncidentNavigator);
  }
}
