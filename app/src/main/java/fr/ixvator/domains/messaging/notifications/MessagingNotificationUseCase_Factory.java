/*
 * Lets Dagger obtain MessagingNotificationUseCase objects; the use case needs no dependencies, so
 * one factory is shared and get just defers to newInstance, which builds a fresh use case on every
 * call.
 */
package fr.ixvator.domains.messaging.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationUseCase_Factory implements Factory<MessagingNotificationUseCase> {
  @Override
  public MessagingNotificationUseCase get() {
    return newInstance();
  }

  public static MessagingNotificationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingNotificationUseCase newInstance() {
    return new MessagingNotificationUseCase();
  }

  /**
   * Nested holder, so the JVM creates the shared factory only when create first reads INSTANCE,
   * and only once.
   */
  private static final class InstanceHolder {
    private static final MessagingNotificationUseCase_Factory INSTANCE = new MessagingNotificationUseCase_Factory();
  }
}
