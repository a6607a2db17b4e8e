/*
 * Supplies RunningDownloadMemCacheImpl objects for Dagger; the cache needs no dependencies, so
 * create() always returns one shared factory.
 */
package fr.ixvator.repositories.messaging;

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
public final class RunningDownloadMemCacheImpl_Factory implements Factory<RunningDownloadMemCacheImpl> {
  @Override
  public RunningDownloadMemCacheImpl get() {
    return newInstance();
  }

  public static RunningDownloadMemCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RunningDownloadMemCacheImpl newInstance() {
    return new RunningDownloadMemCacheImpl();
  }

  // The JVM initialises this holder, and so INSTANCE, on first use in create(); get() still builds
  // a new cache on every call.
  public static final class InstanceHolder {
    public static final RunningDownloadMemCacheImpl_Factory INSTANCE = new RunningDownloadMemCacheImpl_Factory();
  }
}
