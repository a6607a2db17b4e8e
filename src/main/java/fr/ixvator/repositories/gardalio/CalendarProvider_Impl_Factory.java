/*
 * Supplies CalendarProvider.Impl objects, which need no dependencies, through one shared factory
 * instance.
 */
package fr.ixvator.repositories.gardalio;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CalendarProvider_Impl_Factory implements Factory<CalendarProvider.Impl> {
  @Override
  public CalendarProvider.Impl get() {
    return newInstance();
  }

  public static CalendarProvider_Impl_Factory create() {
    // create always returns the same factory from InstanceHolder; only the factory is shared, and
    // each get still builds a new Impl.
    return InstanceHolder.INSTANCE;
  }

  public static CalendarProvider.Impl newInstance() {
    return new CalendarProvider.Impl();
  }

  // The holder class delays creating the shared factory until create first touches it, relying on
  // class initialization, which the JVM runs once.
  public static final class InstanceHolder {
    @SuppressWarnings("nullness:initialization.static.field.uninitialized")
    public static final CalendarProvider_Impl_Factory INSTANCE = new CalendarProvider_Impl_Factory();
  }
}
