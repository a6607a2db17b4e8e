/*
 * Builds DefaultFragmentFactory objects for Dagger. Each get() asks the held provider for a
 * DispatchingAndroidInjector and passes it to the constructor through newInstance. create wraps a
 * provider in a new factory. newInstance builds the object directly when the caller already holds
 * an injector.
 */
package fr.ixvator.features.adview;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultFragmentFactory_Factory implements Factory<DefaultFragmentFactory> {
  // Read on every get() rather than at construction, so the injector is resolved only when a
  // factory instance is actually requested.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DefaultFragmentFactory_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public DefaultFragmentFactory get() {
    return newInstance(androidInjectorProvider.get());
  }

  public static DefaultFragmentFactory_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DefaultFragmentFactory_Factory(androidInjectorProvider);
  }

  public static DefaultFragmentFactory newInstance(
      DispatchingAndroidInjector<Object> androidInjector) {
    return new DefaultFragmentFactory(androidInjector);
  }
}
