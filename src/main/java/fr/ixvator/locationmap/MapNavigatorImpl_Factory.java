/*
 * Supplies MapNavigatorImpl objects; every get call builds a fresh instance through newInstance,
 * and create returns one shared factory.
 */
package fr.ixvator.locationmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapNavigatorImpl_Factory implements Factory<MapNavigatorImpl> {
  @Override
  public MapNavigatorImpl get() {
    return newInstance();
  }

  public static MapNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapNavigatorImpl newInstance() {
    return new MapNavigatorImpl();
  }

  /**
   * The nested holder delays creating the shared factory until create first touches it, following
   * JVM class initialisation.
   */
  public static final class InstanceHolder {
    public static final MapNavigatorImpl_Factory INSTANCE = new MapNavigatorImpl_Factory();
  }
}
