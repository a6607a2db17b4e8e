/*
 * Dagger factory that builds a new DefaultPolarisMigratorEventPublisher through its no-argument
 * constructor. Both get() and the static newInstance() construct a fresh object on every call,
 * while create() hands out one shared factory instance.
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
public final class DefaultPolarisMigratorEventPublisher_Factory implements Factory<DefaultPolarisMigratorEventPublisher> {
  @Override
  public DefaultPolarisMigratorEventPublisher get() {
    return newInstance();
  }

  public static DefaultPolarisMigratorEventPublisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPolarisMigratorEventPublisher newInstance() {
    return new DefaultPolarisMigratorEventPublisher();
  }

  // Holds the single factory instance, which the JVM builds on the first access to this class from
  // create().
  public static final class InstanceHolder {
    public static final DefaultPolarisMigratorEventPublisher_Factory INSTANCE = new DefaultPolarisMigratorEventPublisher_Factory();
  }
}
