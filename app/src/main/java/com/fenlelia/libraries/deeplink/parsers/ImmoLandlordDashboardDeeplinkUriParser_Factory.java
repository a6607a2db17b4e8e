/*
 * Supplies ImmoLandlordDashboardDeeplinkUriParser instances to Dagger. get() builds a new parser
 * on every call through newInstance(), while create() returns one shared factory, since the
 * factory has no dependencies to store.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoLandlordDashboardDeeplinkUriParser_Factory implements Factory<ImmoLandlordDashboardDeeplinkUriParser> {
  @Override
  public ImmoLandlordDashboardDeeplinkUriParser get() {
    return newInstance();
  }

  public static ImmoLandlordDashboardDeeplinkUriParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImmoLandlordDashboardDeeplinkUriParser newInstance() {
    return new ImmoLandlordDashboardDeeplinkUriParser();
  }

  /**
   * The nested holder class creates INSTANCE lazily, on create()'s first access, and JVM class
   * initialization ensures this happens once even when threads race.
   */
  public static final class InstanceHolder {
    public static final ImmoLandlordDashboardDeeplinkUriParser_Factory INSTANCE = new ImmoLandlordDashboardDeeplinkUriParser_Factory();
  }
}
