/*
 * Provides DaltaDorRecapNavigator objects: create hands out one lazily built factory and get
 * returns a new navigator each time, leaving any caching or scoping to the Dagger component that
 * holds the factory.
 */
package fr.ixvator.features.daltador;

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
public final class DaltaDorRecapNavigator_Factory implements Factory<DaltaDorRecapNavigator> {
  @Override
  public DaltaDorRecapNavigator get() {
    return newInstance();
  }

  public static DaltaDorRecapNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point that constructs a navigator directly, usable without any factory instance.
  public static DaltaDorRecapNavigator newInstance() {
    return new DaltaDorRecapNavigator();
  }

  private static final class InstanceHolder {
    private static final DaltaDorRecapNavigator_Factory INSTANCE = new DaltaDorRecapNavigator_Factory();
  }
}
