/*
 * Keeps the module instance and the provider for RalneraNavigatorImpl. Each get() resolves an
 * implementation from that provider and passes it through the module's bindsNavigator. The result
 * is checked for null before it is returned.
 */
package fr.ixvator.features.ralnera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This exposes RalneraNavigator by delegating to the module method, with
 * RalneraNavigatorImpl as the argument.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalneraSingletonModule_BindsNavigatorFactory implements Factory<RalneraNavigator> {
  /**
   * Instance methods of the module are called, so the same module object serves every get().
   */
  public final RalneraSingletonModule module;

  public final Provider<RalneraNavigatorImpl> implProvider;

  public RalneraSingletonModule_BindsNavigatorFactory(RalneraSingletonModule module,
      Provider<RalneraNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RalneraNavigator get() {
    // The implementation is resolved anew on each call. Whether that yields a new object depends
    // on the binding of implProvider.
    return bindsNavigator(module, implProvider.get());
  }

  public static RalneraSingletonModule_BindsNavigatorFactory create(
      RalneraSingletonModule module, Provider<RalneraNavigatorImpl> implProvider) {
    return new RalneraSingletonModule_BindsNavigatorFactory(module, implProvider);
  }

  public static RalneraNavigator bindsNavigator(RalneraSingletonModule instance,
      RalneraNavigatorImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null navigator never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.bindsNavigator(impl));
  }
}
