/*
 * Supplies a fresh LocationManagerImpl on every get(), using its no-argument constructor.
 */
package fr.ixvator.libraries.logineventmanager.blockingoperationmanager.locationmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationManagerImpl_Factory implements Factory<LocationManagerImpl> {
  @Override
  public LocationManagerImpl get() {
    return newInstance();
  }

  public static LocationManagerImpl_Factory create() {
    // Hands back one shared factory, since it holds no state; the holder class is only initialised
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static LocationManagerImpl newInstance() {
    return new LocationManagerImpl();
  }

  public static final class InstanceHolder {
    public static final LocationManagerImpl_Factory INSTANCE = new LocationManagerImpl_Factory();
  }
}
