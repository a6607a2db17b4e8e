/*
 * Supplies IsMessagingNotificationValidUseCase objects, which need no dependencies, so every
 * caller of create() gets the same factory instance. get() and newInstance() both construct a new
 * use case on every call.
 */
package fr.ixvator.domains.messaging.notifications;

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
public final class IsMessagingNotificationValidUseCase_Factory implements Factory<IsMessagingNotificationValidUseCase> {
  @Override
  public IsMessagingNotificationValidUseCase get() {
    return newInstance();
  }

  public static IsMessagingNotificationValidUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsMessagingNotificationValidUseCase newInstance() {
    return new IsMessagingNotificationValidUseCase();
  }

  // INSTANCE is built when create() first touches this holder class, and the JVM runs that class
  // initialisation only once, even under concurrent calls.
  public static final class InstanceHolder {
    public static final IsMessagingNotificationValidUseCase_Factory INSTANCE = new IsMessagingNotificationValidUseCase_Factory();
  }
}
