/*
 * Supplies ImmoTenantProfileDeeplinkUriParser to Dagger; since the parser needs no arguments,
 * get() simply delegates to newInstance() and yields a distinct object per call.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoTenantProfileDeeplinkUriParser_Factory implements Factory<ImmoTenantProfileDeeplinkUriParser> {
  @Override
  public ImmoTenantProfileDeeplinkUriParser get() {
    return newInstance();
  }

  public static ImmoTenantProfileDeeplinkUriParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImmoTenantProfileDeeplinkUriParser newInstance() {
    return new ImmoTenantProfileDeeplinkUriParser();
  }

  /**
   * The factory has no fields, so one instance, created when this holder class is first
   * initialized, serves every create() call.
   */
  public static final class InstanceHolder {
    public static final ImmoTenantProfileDeeplinkUriParser_Factory INSTANCE = new ImmoTenantProfileDeeplinkUriParser_Factory();
  }
}
