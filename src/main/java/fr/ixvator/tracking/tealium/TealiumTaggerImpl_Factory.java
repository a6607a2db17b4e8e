/*
 * Supplies TealiumTaggerImpl objects to Dagger, reading a Context and a Configuration from their
 * providers on each get() and building a new tagger per call. The static create() wraps providers
 * into a factory, and newTealiumTaggerImpl() builds a tagger from values already in hand.
 */
package fr.ixvator.tracking.tealium;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

public final class TealiumTaggerImpl_Factory implements Factory<TealiumTaggerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public TealiumTaggerImpl_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TealiumTaggerImpl get() {
    // Each call yields a separate tagger with its own pending map and session fields.
    return newTealiumTaggerImpl(contextProvider.get(), configurationProvider.get());
  }

  public static TealiumTaggerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new TealiumTaggerImpl_Factory(contextProvider, configurationProvider);
  }

  public static TealiumTaggerImpl newTealiumTaggerImpl(Context context, Configuration configuration) {
    return new TealiumTaggerImpl(context, configuration);
  }
}
