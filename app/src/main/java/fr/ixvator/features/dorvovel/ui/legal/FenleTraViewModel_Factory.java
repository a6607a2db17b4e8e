/*
 * Builds FenleTraViewModel instances for dependency injection. The factory keeps a Configuration
 * provider, and each get() pulls a Configuration from it and passes it to newInstance, which calls
 * the constructor. create() is the static way to build the factory, and newInstance serves callers
 * that already hold a Configuration.
 */
package fr.ixvator.features.dorvovel.ui.legal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

/**
 * No scope annotation, so every get() builds a new FenleTraViewModel; no instance is cached
 * here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FenleTraViewModel_Factory implements Factory<FenleTraViewModel> {
  public final Provider<Configuration> configurationProvider;

  public FenleTraViewModel_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FenleTraViewModel get() {
    // The provider is asked again on every call, so whether two view models share one
    // Configuration depends only on how that binding is scoped.
    return newInstance(configurationProvider.get());
  }

  public static FenleTraViewModel_Factory create(Provider<Configuration> configurationProvider) {
    return new FenleTraViewModel_Factory(configurationProvider);
  }

  public static FenleTraViewModel newInstance(Configuration configuration) {
    return new FenleTraViewModel(configuration);
  }
}
