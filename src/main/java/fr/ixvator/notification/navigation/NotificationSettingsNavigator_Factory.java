/*
 * Creates NotificationSettingsNavigator objects, which take no dependencies. Both get() and
 * newInstance simply call the no-argument constructor.
 */
package fr.ixvator.notification.navigation;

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
public final class NotificationSettingsNavigator_Factory implements Factory<NotificationSettingsNavigator> {
  @Override
  public NotificationSettingsNavigator get() {
    return newInstance();
  }

  public static NotificationSettingsNavigator_Factory create() {
    // The factory holds no state, so create returns one shared instance instead of allocating a
    // new factory.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSettingsNavigator newInstance() {
    return new NotificationSettingsNavigator();
  }

  // Java's lazy class initialization builds INSTANCE only when it is first read, which happens on
  // the first call to create.
  public static final class InstanceHolder {
    public static final NotificationSettingsNavigator_Factory INSTANCE = new NotificationSettingsNavigator_Factory();
  }
}
