/*
 * Supplies ZalraRixCongratsNavigatorImpl objects that need no dependencies. get() just calls
 * newInstance, so the factory carries no fields.
 */
package fr.ixvator.features.obvenex.navigation;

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
    "deprecation"
})
public final class ZalraRixCongratsNavigatorImpl_Factory implements Factory<ZalraRixCongratsNavigatorImpl> {
  @Override
  public ZalraRixCongratsNavigatorImpl get() {
    return newInstance();
  }

  public static ZalraRixCongratsNavigatorImpl_Factory create() {
    // Every caller receives the same factory instance, which is enough because the factory has no
    // state to differ between uses.
    return InstanceHolder.INSTANCE;
  }

  public static ZalraRixCongratsNavigatorImpl newInstance() {
    return new ZalraRixCongratsNavigatorImpl();
  }

  // The nested holder defers creating INSTANCE until create() first touches it.
  public static final class InstanceHolder {
    public static final ZalraRixCongratsNavigatorImpl_Factory INSTANCE = new ZalraRixCongratsNavigatorImpl_Factory();
  }
}
