/*
 * Wraps UtilsModule.provideGoogleApiClientManager as a Dagger Factory: get() reads a Context from
 * the provider and lets the module construct the GoogleApiClientManager with it. The result is
 * checked for null before it is returned; create() builds the factory from the same module and
 * provider.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.manager.GoogleApiClientManager;

import javax.inject.Provider;

public final class UtilsModule_ProvideGoogleApiClientManagerFactory implements Factory<GoogleApiClientManager> {
  private final UtilsModule module;
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideGoogleApiClientManagerFactory(UtilsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClientManager get() {
    // Every call constructs a new manager, because the module method always uses new and this
    // factory keeps no earlier instance.
    GoogleApiClientManager provided = module.provideGoogleApiClientManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GoogleApiClientManager> create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ProvideGoogleApiClientManagerFactory(module, contextProvider);
  }
}
