/*
 * Supplies InstallmentsSimulationsSummaryNavigatorImpl objects through Dagger's Factory interface;
 * the navigator takes no arguments, so one shared factory object lives in a holder class, while
 * each get builds a new navigator.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsSummaryNavigatorImpl_Factory implements Factory<InstallmentsSimulationsSummaryNavigatorImpl> {
  @Override
  public InstallmentsSimulationsSummaryNavigatorImpl get() {
    return newInstance();
  }

  public static InstallmentsSimulationsSummaryNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstallmentsSimulationsSummaryNavigatorImpl newInstance(
      ) {
    return new InstallmentsSimulationsSummaryNavigatorImpl();
  }

  /**
   * The JVM initialises this holder once, on first access to INSTANCE, so every create call
   * returns the same factory object.
   */
  public static final class InstanceHolder {
    public static final InstallmentsSimulationsSummaryNavigatorImpl_Factory INSTANCE = new InstallmentsSimulationsSummaryNavigatorImpl_Factory();
  }
}
