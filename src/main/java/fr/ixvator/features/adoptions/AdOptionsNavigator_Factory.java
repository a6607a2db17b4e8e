/*
 * A Dagger factory for AdOptionsNavigator with no dependencies. create hands out one shared
 * instance from a holder class, and get() returns a new navigator on each call without caching it.
 */
package fr.ixvator.features.adoptions;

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
public final class AdOptionsNavigator_Factory implements Factory<AdOptionsNavigator> {
  @Override
  public AdOptionsNavigator get() {
    return newInstance();
  }

  public static AdOptionsNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdOptionsNavigator newInstance() {
    return new AdOptionsNavigator();
  }

  // Initialized on first access to InstanceHolder, so the factory is created lazily and only once
  // per class loader.
  private static final class InstanceHolder {
    private static final AdOptionsNavigator_Factory INSTANCE = new AdOptionsNavigator_Factory();
  }
}
