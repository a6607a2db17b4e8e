/*
 * Dagger factory for PremiumAdOptionsDeeplinkParser, which has no dependencies, so a single shared
 * factory from create() builds a new parser on each get() call.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumAdOptionsDeeplinkParser_Factory implements Factory<PremiumAdOptionsDeeplinkParser> {
  @Override
  public PremiumAdOptionsDeeplinkParser get() {
    return newInstance();
  }

  public static PremiumAdOptionsDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumAdOptionsDeeplinkParser newInstance() {
    return new PremiumAdOptionsDeeplinkParser();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only once.
   */
  public static final class InstanceHolder {
    public static final PremiumAdOptionsDeeplinkParser_Factory INSTANCE = new PremiumAdOptionsDeeplinkParser_Factory();
  }
}
