/*
 * Dagger factory for ZalvaVikNavigator, which needs no dependencies. Each get call builds a new
 * navigator, while create always returns the same factory.
 */
package fr.ixvator.features.zalvavik;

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
public final class ZalvaVikNavigator_Factory implements Factory<ZalvaVikNavigator> {
  @Override
  public ZalvaVikNavigator get() {
    return newInstance();
  }

  public static ZalvaVikNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZalvaVikNavigator newInstance() {
    // This calls the no-argument constructor and caches nothing, so every call yields a distinct
    // navigator.
    return new ZalvaVikNavigator();
  }

  private static final class InstanceHolder {
    private static final ZalvaVikNavigator_Factory INSTANCE = new ZalvaVikNavigator_Factory();
  }
}
