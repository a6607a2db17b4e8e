/*
 * Supplies GarnoTecNavigator objects to the dependency graph. The create method hands out one
 * shared factory, and each get builds a fresh navigator.
 */
package fr.ixvator.features.garnotec;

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
public final class GarnoTecNavigator_Factory implements Factory<GarnoTecNavigator> {
  @Override
  public GarnoTecNavigator get() {
    return newInstance();
  }

  public static GarnoTecNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarnoTecNavigator newInstance() {
    return new GarnoTecNavigator();
  }

  // The holder builds the shared factory only when create first touches it, and class
  // initialization runs that once.
  private static final class InstanceHolder {
    private static final GarnoTecNavigator_Factory INSTANCE = new GarnoTecNavigator_Factory();
  }
}
