/*
 * Dagger factory for PromoteNotificationCenterDeeplinkParser. It holds no state: create() returns
 * one shared instance, and get() builds a new parser on each call by delegating to newInstance().
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoteNotificationCenterDeeplinkParser_Factory implements Factory<PromoteNotificationCenterDeeplinkParser> {
  @Override
  public PromoteNotificationCenterDeeplinkParser get() {
    return newInstance();
  }

  /**
   * No per-call allocation here; the same factory object comes back on every call.
   */
  public static PromoteNotificationCenterDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoteNotificationCenterDeeplinkParser newInstance() {
    return new PromoteNotificationCenterDeeplinkParser();
  }

  public static final class InstanceHolder {
    public static final PromoteNotificationCenterDeeplinkParser_Factory INSTANCE = new PromoteNotificationCenterDeeplinkParser_Factory();
  }
}
