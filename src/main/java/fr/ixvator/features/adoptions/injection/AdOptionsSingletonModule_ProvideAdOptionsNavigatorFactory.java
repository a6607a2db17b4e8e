/*
 * Supplies an AdOptionsNavigator by fetching an AdOptionsNavigatorImpl from implProvider and
 * handing it to the module's provideAdOptionsNavigator. Nothing is stored between calls: every get
 * resolves a new impl through the provider and calls the module again.
 */
package fr.ixvator.features.adoptions.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adoptions.AdOptionsNavigator;
import fr.ixvator.features.adoptions.navigator.AdOptionsNavigatorImpl;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsSingletonModule_ProvideAdOptionsNavigatorFactory implements Factory<AdOptionsNavigator> {
  public final AdOptionsSingletonModule module;

  public final Provider<AdOptionsNavigatorImpl> implProvider;

  public AdOptionsSingletonModule_ProvideAdOptionsNavigatorFactory(AdOptionsSingletonModule module,
      Provider<AdOptionsNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AdOptionsNavigator get() {
    // The provider is queried at call time, so whatever scoping that provider has decides whether
    // the same impl comes back each time.
    return provideAdOptionsNavigator(module, implProvider.get());
  }

  public static AdOptionsSingletonModule_ProvideAdOptionsNavigatorFactory create(
      AdOptionsSingletonModule module, Provider<AdOptionsNavigatorImpl> implProvider) {
    return new AdOptionsSingletonModule_ProvideAdOptionsNavigatorFactory(module, implProvider);
  }

  public static AdOptionsNavigator provideAdOptionsNavigator(AdOptionsSingletonModule instance,
      AdOptionsNavigatorImpl impl) {
    // A null from the module method is rejected here with a NullPointerException instead of
    // reaching the code that asked for a navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideAdOptionsNavigator(impl));
  }
}
