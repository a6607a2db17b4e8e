/*
 * Dagger factory for DefaultPolarisMigrator, which takes no dependencies; every get() returns a
 * newly constructed object rather than a cached one.
 */
package com.fenlelia.polarismigrationhandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPolarisMigrator_Factory implements Factory<DefaultPolarisMigrator> {
  @Override
  public DefaultPolarisMigrator get() {
    return newInstance();
  }

  public static DefaultPolarisMigrator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPolarisMigrator newInstance() {
    return new DefaultPolarisMigrator();
  }

  // Lazy-holder idiom: INSTANCE is created once, when create() first touches this class, so all
  // callers share one stateless factory.
  public static final class InstanceHolder {
    public static final DefaultPolarisMigrator_Factory INSTANCE = new DefaultPolarisMigrator_Factory();
  }
}
