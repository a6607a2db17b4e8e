/*
 * Supplies an AdOptionsFragmentNavigator by pulling an AdOptionsFragmentNavigatorImpl from
 * implProvider and passing it to the module's provideAdOptionsFragmentNavigator. The class keeps
 * no cached result, so each get call resolves the impl again and reruns the module method.
 */
package fr.ixvator.features.adoptions.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator;
import fr.ixvator.features.adoptions.navigator.AdOptionsFragmentNavigatorImpl;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsSingletonModule_ProvideAdOptionsFragmentNavigatorFactory implements Factory<AdOptionsFragmentNavigator> {
  public final AdOptionsSingletonModule module;

  public final Provider<AdOptionsFragmentNavigatorImpl> implProvider;

  public AdOptionsSingletonModule_ProvideAdOptionsFragmentNavigatorFactory(
      AdOptionsSingletonModule module, Provider<AdOptionsFragmentNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AdOptionsFragmentNavigator get() {
    // The impl is fetched only when get runs, not when the factory is built, so the factory can be
    // wired before an impl is available.
    return provideAdOptionsFragmentNavigator(module, implProvider.get());
  }

  public static AdOptionsSingletonModule_ProvideAdOptionsFragmentNavigatorFactory create(
      AdOptionsSingletonModule module, Provider<AdOptionsFragmentNavigatorImpl> implProvider) {
    return new AdOptionsSingletonModule_ProvideAdOptionsFragmentNavigatorFactory(module, implProvider);
  }

  public static AdOptionsFragmentNavigator provideAdOptionsFragmentNavigator(
      AdOptionsSingletonModule instance, AdOptionsFragmentNavigatorImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    // Being static, this path also lets callers that already hold an impl provide without building
    // a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAdOptionsFragmentNavigator(impl));
  }
}
