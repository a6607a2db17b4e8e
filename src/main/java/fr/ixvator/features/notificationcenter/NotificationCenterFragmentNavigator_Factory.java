/*
 * Builds NotificationCenterFragmentNavigator through its no-argument constructor. Each get call
 * returns a new navigator, since nothing here caches one. The factory itself is shared: create
 * always returns the single instance held by InstanceHolder, built when that class is first used.
 */
package fr.ixvator.features.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterFragmentNavigator_Factory implements Factory<NotificationCenterFragmentNavigator> {
  @Override
  public NotificationCenterFragmentNavigator get() {
    return newInstance();
  }

  public static NotificationCenterFragmentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCenterFragmentNavigator newInstance() {
    return new NotificationCenterFragmentNavigator();
  }

  private static final class InstanceHolder {
    private static final NotificationCenterFragmentNavigator_Factory INSTANCE = new NotificationCenterFragmentNavigator_Factory();
  }
}
