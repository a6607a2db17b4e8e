/*
 * Supplies AcquizLandingPageDeeplinkParser instances to Dagger. get() builds a fresh parser on
 * every call through newInstance(), while create() hands out one shared factory, because the
 * factory holds no dependencies.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcquizLandingPageDeeplinkParser_Factory implements Factory<AcquizLandingPageDeeplinkParser> {
  @Override
  public AcquizLandingPageDeeplinkParser get() {
    return newInstance();
  }

  public static AcquizLandingPageDeeplinkParser_Factory create() {
    // With nothing to wrap, every caller receives the same factory object from the holder.
    return InstanceHolder.INSTANCE;
  }

  public static AcquizLandingPageDeeplinkParser newInstance() {
    return new AcquizLandingPageDeeplinkParser();
  }

  /**
   * The nested holder class defers building INSTANCE until create() first touches it, relying on
   * JVM class initialization for lazy, once-only setup.
   */
  public static final class InstanceHolder {
    public static final AcquizLandingPageDeeplinkParser_Factory INSTANCE = new AcquizLandingPageDeeplinkParser_Factory();
  }
}
