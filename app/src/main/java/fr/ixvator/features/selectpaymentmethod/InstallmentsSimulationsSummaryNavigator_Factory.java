/*
 * Creates InstallmentsSimulationsSummaryNavigator objects for Dagger. The navigator takes no
 * dependencies, so the factory holds no state: create() hands back one shared factory, while get()
 * still builds a fresh navigator on every call.
 */
package fr.ixvator.features.selectpaymentmethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // The holder class delays building the shared factory until create() first reads INSTANCE, and
  // JVM class initialization runs only once, so concurrent first calls get the same object.
  private static final class InstanceHolder {
    private static final InstallmentsSimulationsSummaryNavigator_Factory INSTANCE = new InstallmentsSimulationsSummaryNavigator_Factory();
  }
}
