/*
 * Supplies MapSearchNavigator to Dagger. Because the navigator takes no dependencies, create()
 * hands out one shared factory, while get() builds a new navigator on each call.
 */
package fr.ixvator.features.mapsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSearchNavigator_Factory implements Factory<MapSearchNavigator> {
  @Override
  public MapSearchNavigator get() {
    return newInstance();
  }

  public static MapSearchNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSearchNavigator newInstance() {
    return new MapSearchNavigator();
  }

  /**
   * Class initialization creates INSTANCE on first use, with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final MapSearchNavigator_Factory INSTANCE = new MapSearchNavigator_Factory();
  }
}
