/*
 * Creates InitEmailSuccessMappers objects for the dependency graph, each built from a
 * Configuration resolved from a provider on every get call.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitEmailSuccessMappers_Factory implements Factory<InitEmailSuccessMappers> {
  public final Provider<Configuration> configurationProvider;

  public InitEmailSuccessMappers_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public InitEmailSuccessMappers get() {
    // Every call yields a new mapper object with the Configuration the provider returns at that
    // moment.
    return newInstance(configurationProvider.get());
  }

  public static InitEmailSuccessMappers_Factory create(
      Provider<Configuration> configurationProvider) {
    return new InitEmailSuccessMappers_Factory(configurationProvider);
  }

  /**
   * Builds the mappers directly from a Configuration already in hand, skipping the provider.
   */
  public static InitEmailSuccessMappers newInstance(Configuration configuration) {
    return new InitEmailSuccessMappers(configuration);
  }
}
