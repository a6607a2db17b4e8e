/*
 * Produces IdentityInformationSuccessMapper objects. get() asks the configuration provider for a
 * Configuration and hands it to newInstance, which calls the mapper's constructor, so each call
 * returns a new mapper.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class IdentityInformationSuccessMapper_Factory implements Factory<IdentityInformationSuccessMapper> {
  public final Provider<Configuration> configurationProvider;

  public IdentityInformationSuccessMapper_Factory(
      Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IdentityInformationSuccessMapper get() {
    return newInstance(configurationProvider.get());
  }

  // Wraps a configuration provider without reading it; the provider is first queried only when
  // get() runs.
  public static IdentityInformationSuccessMapper_Factory create(
      Provider<Configuration> configurationProvider) {
    return new IdentityInformationSuccessMapper_Factory(configurationProvider);
  }

  // Usable directly when a Configuration is already at hand, with no provider involved.
  public static IdentityInformationSuccessMapper newInstance(Configuration configuration) {
    return new IdentityInformationSuccessMapper(configuration);
  }
}
