/*
 * Wraps a required NotificationHandlerPool immutably: the constructor rejects null. equals,
 * hashCode and toString all defer to the pool, so two instances are equal exactly when their pools
 * are equal under the pool's own equals.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;

/**
 * The value class that AutoValue generates for {@link RegisterToNotificationHandlerPool}: it holds
 * the pool, which is required.
 */
final class AutoValue_RegisterToNotificationHandlerPool extends RegisterToNotificationHandlerPool {

  private final NotificationHandlerPool notificationHandlerPool;

  AutoValue_RegisterToNotificationHandlerPool(
      NotificationHandlerPool notificationHandlerPool) {
    if (notificationHandlerPool == null) {
      throw new NullPointerException("Null notificationHandlerPool");
    }
    this.notificationHandlerPool = notificationHandlerPool;
  }

  @Override
  NotificationHandlerPool getNotificationHandlerPool() {
    return notificationHandlerPool;
  }

  @Override
  public String toString() {
    return "RegisterToNotificationHandlerPool{"
        + "notificationHandlerPool=" + notificationHandlerPool
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterToNotificationHandlerPool) {
      RegisterToNotificationHandlerPool that = (RegisterToNotificationHandlerPool) o;
      return this.notificationHandlerPool.equals(that.getNotificationHandlerPool());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 1 times 1000003 gives 1000003, which is then XORed with the pool's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= notificationHandlerPool.hashCode();
    return h$;
  }
}
