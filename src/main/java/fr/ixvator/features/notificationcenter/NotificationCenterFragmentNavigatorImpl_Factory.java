/*
 * Creates NotificationCenterFragmentNavigatorImpl instances through a stateless factory. get
 * delegates to newInstance, which builds a new navigator with the no-argument constructor on every
 * call.
 */
package fr.ixvator.features.notificationcenter;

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
public final class NotificationCenterFragmentNavigatorImpl_Factory implements Factory<NotificationCenterFragmentNavigatorImpl> {
  @Override
  public NotificationCenterFragmentNavigatorImpl get() {
    return newInstance();
  }

  public static NotificationCenterFragmentNavigatorImpl_Factory create() {
    // Returns the single shared factory, which is safe to share because it has no fields; each get
    // still yields a distinct navigator.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCenterFragmentNavigatorImpl newInstance() {
    // The scope metadata is empty and nothing is cached here, so every call produces a new object.
    return new NotificationCenterFragmentNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final NotificationCenterFragmentNavigatorImpl_Factory INSTANCE = new NotificationCenterFragmentNavigatorImpl_Factory();
  }
}
