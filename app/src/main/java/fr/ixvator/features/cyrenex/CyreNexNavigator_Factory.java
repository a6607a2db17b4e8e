/*
 * Hands out CyreNexNavigator objects that need no dependencies: create() returns one shared
 * factory, while each get() still builds a new navigator.
 */
package fr.ixvator.features.cyrenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CyreNexNavigator_Factory implements Factory<CyreNexNavigator> {
  @Override
  public CyreNexNavigator get() {
    return newInstance();
  }

  public static CyreNexNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CyreNexNavigator newInstance() {
    return new CyreNexNavigator();
  }

  /**
   * Holding the instance in a nested class defers building it until create() first touches
   * InstanceHolder, because the JVM initializes classes lazily.
   */
  public static final class InstanceHolder {
    public static final CyreNexNavigator_Factory INSTANCE = new CyreNexNavigator_Factory();
  }
}
