/*
 * Supplies InstallmentsSimulationsSummaryNavigator instances through the Factory interface. create
 * returns one shared factory, while each get call builds a fresh navigator through newInstance,
 * which needs no dependencies.
 */
package fr.ixvator.features.selectpaymentmethod.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsSummaryNavigator_Factory implements Factory<InstallmentsSimulationsSummaryNavigator> {
  @Override
  public InstallmentsSimulationsSummaryNavigator get() {
    return newInstance();
  }

  public static InstallmentsSimulationsSummaryNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstallmentsSimulationsSummaryNavigator newInstance() {
    return new InstallmentsSimulationsSummaryNavigator();
  }

  /**
   * This holder class initializes only on first access to INSTANCE, so class loading creates the
   * shared factory lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final InstallmentsSimulationsSummaryNavigator_Factory INSTANCE = new InstallmentsSimulationsSummaryNavigator_Factory();
  }
}
