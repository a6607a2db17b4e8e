/*
 * Adapts UtilsModule.provideLocalBroadcastManager to the Factory interface: each get() takes a
 * Context from its provider and returns the LocalBroadcastManager the module obtains for it.
 * create() is the static way to build this factory.
 */
package fr.ixvator.dagger.module;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final UtilsModule module;
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideLocalBroadcastManagerFactory(UtilsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // Unlike the other utility factories, repeated calls here return the same manager, since the
    // module asks LocalBroadcastManager.getInstance rather than constructing one.
    LocalBroadcastManager provided = module.provideLocalBroadcastManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocalBroadcastManager> create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
  }
}
