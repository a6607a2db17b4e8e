/*
 * Builds ImmoTenantProfileFromMessagingDeeplinkUriParser for Dagger without any dependencies; the
 * factory itself is shared, but each get() returns a new parser.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoTenantProfileFromMessagingDeeplinkUriParser_Factory implements Factory<ImmoTenantProfileFromMessagingDeeplinkUriParser> {
  @Override
  public ImmoTenantProfileFromMessagingDeeplinkUriParser get() {
    return newInstance();
  }

  /**
   * Returns the holder's instance, so repeated calls give the same factory object, and two
   * create() results are equal by reference.
   */
  public static ImmoTenantProfileFromMessagingDeeplinkUriParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImmoTenantProfileFromMessagingDeeplinkUriParser newInstance() {
    return new ImmoTenantProfileFromMessagingDeeplinkUriParser();
  }

  /**
   * Initialized by the JVM at most once, on first access.
   */
  public static final class InstanceHolder {
    public static final ImmoTenantProfileFromMessagingDeeplinkUriParser_Factory INSTANCE = new ImmoTenantProfileFromMessagingDeeplinkUriParser_Factory();
  }
}
