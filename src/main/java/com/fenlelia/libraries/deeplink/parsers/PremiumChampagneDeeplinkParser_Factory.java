/*
 * Provides PremiumChampagneDeeplinkParser with no injected arguments; create() reuses one factory,
 * while get() goes through newInstance() to construct a fresh parser every time.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumChampagneDeeplinkParser_Factory implements Factory<PremiumChampagneDeeplinkParser> {
  @Override
  public PremiumChampagneDeeplinkParser get() {
    return newInstance();
  }

  public static PremiumChampagneDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumChampagneDeeplinkParser newInstance() {
    return new PremiumChampagneDeeplinkParser();
  }

  /**
   * The holder idiom keeps the shared factory uncreated until it is first accessed.
   */
  public static final class InstanceHolder {
    public static final PremiumChampagneDeeplinkParser_Factory INSTANCE = new PremiumChampagneDeeplinkParser_Factory();
  }
}
