/*
 * Dagger factory for ReferenceRepositoryImpl that holds providers for a Configuration and an
 * Android Context. get resolves both providers on every call, configuration first and then
 * context, and hands them to the static helper, so each call constructs a new repository, while
 * create only wraps the providers.
 */
package fr.ixvator.repositories.references;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

public final class ReferenceRepositoryImpl_Factory implements Factory<ReferenceRepositoryImpl> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<Context> contextProvider;

  public ReferenceRepositoryImpl_Factory(Provider<Configuration> configurationProvider,
      Provider<Context> contextProvider) {
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReferenceRepositoryImpl get() {
    return newReferenceRepositoryImpl(configurationProvider.get(), contextProvider.get());
  }

  public static ReferenceRepositoryImpl_Factory create(
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider) {
    return new ReferenceRepositoryImpl_Factory(configurationProvider, contextProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without providers.
   */
  public static ReferenceRepositoryImpl newReferenceRepositoryImpl(Configuration configuration, Context context) {
    return new ReferenceRepositoryImpl(configuration, context);
  }
}
