/*
 * Serves LanmeTraIncidentOpenReturnIncidentNavigator objects to Dagger. create() hands out one
 * lazily built factory, and get() and newInstance() both end in the navigator's no-argument
 * constructor, producing a fresh object per call.
 */
package fr.ixvator.navigation.p2ppurchaseincident;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanmeTraIncidentOpenReturnIncidentNavigator_Factory implements Factory<LanmeTraIncidentOpenReturnIncidentNavigator> {
  @Override
  public LanmeTraIncidentOpenReturnIncidentNavigator get() {
    return newInstance();
  }

  public static LanmeTraIncidentOpenReturnIncidentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraIncidentOpenReturnIncidentNavigator newInstance() {
    return new LanmeTraIncidentOpenReturnIncidentNavigator();
  }

  // The nested holder defers building INSTANCE until create() first touches it, and JVM class
  // initialization runs that creation once even when several threads call create() at the same
  // time.
  private static final class InstanceHolder {
    private static final LanmeTraIncidentOpenReturnIncidentNavigator_Factory INSTANCE = new LanmeTraIncidentOpenReturnIncidentNavigator_Factory();
  }
}
