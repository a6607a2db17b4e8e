/*
 * Supplies CacheNotificationDataSource instances to Dagger through a factory with no dependencies,
 * so create() hands out one shared factory object.
 */
package fr.ixvator.libraries.messagingnotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope tells the component to cache the result, while get() on its own builds a new
 * data source on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheNotificationDataSource_Factory implements Factory<CacheNotificationDataSource> {
  @Override
  public CacheNotificationDataSource get() {
    return newInstance();
  }

  public static CacheNotificationDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheNotificationDataSource newInstance() {
    return new CacheNotificationDataSource();
  }

  /**
   * The JVM initializes INSTANCE only when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final CacheNotificationDataSource_Factory INSTANCE = new CacheNotificationDataSource_Factory();
  }
}
