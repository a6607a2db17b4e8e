/*
 * Provides LanmeTraIncidentNavigator objects to Dagger via Factory. No constructor arguments are
 * needed, so the factory is stateless and one copy is shared through create().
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
public final class LanmeTraIncidentNavigator_Factory implements Factory<LanmeTraIncidentNavigator> {
  @Override
  public LanmeTraIncidentNavigator get() {
    // Delegates to newInstance, so every call yields a distinct navigator rather than one cached
    // by this class.
    return newInstance();
  }

  public static LanmeTraIncidentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraIncidentNavigator newInstance() {
    return new LanmeTraIncidentNavigator();
  }

  private static final class InstanceHolder {
    private static final LanmeTraIncidentNavigator_Factory INSTANCE = new LanmeTraIncidentNavigator_Factory();
  }
}
