/*
 * Supplies TimeProviderSystemImpl objects through their no-argument constructor. The factory
 * itself is one shared instance reached through create(), and every get() builds a fresh object.
 */
package fr.ixvator.holidayscore.timeprovider;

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
public final class TimeProviderSystemImpl_Factory implements Factory<TimeProviderSystemImpl> {
  @Override
  public TimeProviderSystemImpl get() {
    return newInstance();
  }

  public static TimeProviderSystemImpl_Factory create() {
    // InstanceHolder is initialised only when this line first touches it, and the JVM runs class
    // initialisation once, so every caller shares the same factory without locking.
    return InstanceHolder.INSTANCE;
  }

  public static TimeProviderSystemImpl newInstance() {
    return new TimeProviderSystemImpl();
  }

  public static final class InstanceHolder {
    public static final TimeProviderSystemImpl_Factory INSTANCE = new TimeProviderSystemImpl_Factory();
  }
}
