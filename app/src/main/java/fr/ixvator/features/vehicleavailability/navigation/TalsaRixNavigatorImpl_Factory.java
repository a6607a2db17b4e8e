/*
 * Supplies TalsaRixNavigatorImpl objects to Dagger. The navigator takes no arguments, so the
 * factory holds no state. get delegates to newInstance, which builds a new object on every call,
 * and create always returns the one shared factory.
 */
package fr.ixvator.features.vehicleavailability.navigation;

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
public final class TalsaRixNavigatorImpl_Factory implements Factory<TalsaRixNavigatorImpl> {
  @Override
  public TalsaRixNavigatorImpl get() {
    return newInstance();
  }

  public static TalsaRixNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalsaRixNavigatorImpl newInstance() {
    return new TalsaRixNavigatorImpl();
  }

  // JVM holder idiom: INSTANCE is built once, on first access to this class, without explicit
  // locking.
  public static final class InstanceHolder {
    public static final TalsaRixNavigatorImpl_Factory INSTANCE = new TalsaRixNavigatorImpl_Factory();
  }
}
