/*
 * Supplies SynoZoDeeplinkParser objects that need no dependencies: every get() builds a fresh
 * parser through newInstance(), while create() always returns the one shared factory.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SynoZoDeeplinkParser_Factory implements Factory<SynoZoDeeplinkParser> {
  @Override
  public SynoZoDeeplinkParser get() {
    return newInstance();
  }

  public static SynoZoDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SynoZoDeeplinkParser newInstance() {
    return new SynoZoDeeplinkParser();
  }

  // Because the factory holds no state, one copy serves every caller; the JVM builds it only when
  // create() first reads INSTANCE.
  public static final class InstanceHolder {
    public static final SynoZoDeeplinkParser_Factory INSTANCE = new SynoZoDeeplinkParser_Factory();
  }
}
