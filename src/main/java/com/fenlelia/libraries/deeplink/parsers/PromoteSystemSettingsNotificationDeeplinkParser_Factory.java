/*
 * Supplies PromoteSystemSettingsNotificationDeeplinkParser to Dagger without dependencies;
 * create() yields the single factory kept in InstanceHolder, and get() constructs a fresh parser
 * per call.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoteSystemSettingsNotificationDeeplinkParser_Factory implements Factory<PromoteSystemSettingsNotificationDeeplinkParser> {
  @Override
  public PromoteSystemSettingsNotificationDeeplinkParser get() {
    return newInstance();
  }

  public static PromoteSystemSettingsNotificationDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, so direct callers and Dagger get parsers built the same way.
   */
  public static PromoteSystemSettingsNotificationDeeplinkParser newInstance() {
    return new PromoteSystemSettingsNotificationDeeplinkParser();
  }

  /**
   * Created once by the JVM, when the holder is first initialized.
   */
  public static final class InstanceHolder {
    public static final PromoteSystemSettingsNotificationDeeplinkParser_Factory INSTANCE = new PromoteSystemSettingsNotificationDeeplinkParser_Factory();
  }
}
