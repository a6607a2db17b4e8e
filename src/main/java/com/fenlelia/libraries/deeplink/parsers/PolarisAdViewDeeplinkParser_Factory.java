/*
 * Supplies PolarisAdViewDeeplinkParser to Dagger. The parser takes no constructor arguments, so
 * one shared factory from create() is enough, and every get() returns a separate parser.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolarisAdViewDeeplinkParser_Factory implements Factory<PolarisAdViewDeeplinkParser> {
  @Override
  public PolarisAdViewDeeplinkParser get() {
    return newInstance();
  }

  public static PolarisAdViewDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable directly, without Dagger, to get a parser.
   */
  public static PolarisAdViewDeeplinkParser newInstance() {
    return new PolarisAdViewDeeplinkParser();
  }

  public static final class InstanceHolder {
    public static final PolarisAdViewDeeplinkParser_Factory INSTANCE = new PolarisAdViewDeeplinkParser_Factory();
  }
}
