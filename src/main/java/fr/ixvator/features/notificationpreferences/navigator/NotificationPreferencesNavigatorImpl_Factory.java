/*
 * Supplies NotificationPreferencesNavigatorImpl, which takes no dependencies, through a single
 * shared factory object.
 */
package fr.ixvator.features.notificationpreferences.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesNavigatorImpl_Factory implements Factory<NotificationPreferencesNavigatorImpl> {
  /**
   * Only the factory is shared; each get() still returns a new navigator.
   */
  @Override
  public NotificationPreferencesNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the same holder instance on every call instead of allocating a new factory.
   */
  public static NotificationPreferencesNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationPreferencesNavigatorImpl newInstance() {
    return new NotificationPreferencesNavigatorImpl();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, and JVM class initialization
   * makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final NotificationPreferencesNavigatorImpl_Factory INSTANCE = new NotificationPreferencesNavigatorImpl_Factory();
  }
}
