/*
 * Dagger factory for RoadtripP2PVehicleDeeplinkParser with no dependencies; the shared factory
 * from create() builds a new parser every time get() runs.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoadtripP2PVehicleDeeplinkParser_Factory implements Factory<RoadtripP2PVehicleDeeplinkParser> {
  @Override
  public RoadtripP2PVehicleDeeplinkParser get() {
    return newInstance();
  }

  public static RoadtripP2PVehicleDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoadtripP2PVehicleDeeplinkParser newInstance() {
    return new RoadtripP2PVehicleDeeplinkParser();
  }

  /**
   * The JVM runs this initializer once, on first use of InstanceHolder, so all create() calls
   * share the result.
   */
  public static final class InstanceHolder {
    public static final RoadtripP2PVehicleDeeplinkParser_Factory INSTANCE = new RoadtripP2PVehicleDeeplinkParser_Factory();
  }
}
