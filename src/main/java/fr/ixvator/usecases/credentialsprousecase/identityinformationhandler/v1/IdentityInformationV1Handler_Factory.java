/*
 * Builds IdentityInformationV1Handler objects from a configuration provider and a pro credentials
 * repository provider. Both providers are stored untouched until get() runs. get() reads the
 * configuration, then the repository, and passes them to newInstance, which calls the handler
 * constructor, so each get() yields a new handler.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class IdentityInformationV1Handler_Factory implements Factory<IdentityInformationV1Handler> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<CredentialsProRepository> repositoryProvider;

  public IdentityInformationV1Handler_Factory(Provider<Configuration> configurationProvider,
      Provider<CredentialsProRepository> repositoryProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentityInformationV1Handler get() {
    // Unlike the v2 handler, this one needs no credentials handler, mapper or dispatcher; only
    // these two values are passed.
    return newInstance(configurationProvider.get(), repositoryProvider.get());
  }

  public static IdentityInformationV1Handler_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<CredentialsProRepository> repositoryProvider) {
    return new IdentityInformationV1Handler_Factory(configurationProvider, repositoryProvider);
  }

  // Callable without providers when both values are already resolved.
  public static IdentityInformationV1Handler newInstance(Configuration configuration,
      CredentialsProRepository repository) {
    return new IdentityInformationV1Handler(configuration, repository);
  }
}
