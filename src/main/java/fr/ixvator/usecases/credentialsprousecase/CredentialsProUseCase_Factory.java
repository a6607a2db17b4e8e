/*
 * Creates CredentialsProUseCase instances from three providers: configuration, pro credentials
 * repository and identity information handler. get() reads one value from each provider, in that
 * order, and passes them to newInstance, which calls the use case constructor, so every call
 * builds a new use case. The static create method and the constructor only store the providers, so
 * no dependency is resolved before get() is invoked.
 */
package fr.ixvator.usecases.credentialsprousecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepository;
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.IdentityInformationHandler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CredentialsProUseCase_Factory implements Factory<CredentialsProUseCase> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<CredentialsProRepository> repositoryProvider;

  // Typed as the IdentityInformationHandler interface; this factory does not know which
  // implementation the provider yields.
  public final Provider<IdentityInformationHandler> identityInformationHandlerProvider;

  public CredentialsProUseCase_Factory(Provider<Configuration> configurationProvider,
      Provider<CredentialsProRepository> repositoryProvider,
      Provider<IdentityInformationHandler> identityInformationHandlerProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.identityInformationHandlerProvider = identityInformationHandlerProvider;
  }

  @Override
  public CredentialsProUseCase get() {
    return newInstance(configurationProvider.get(), repositoryProvider.get(), identityInformationHandlerProvider.get());
  }

  public static CredentialsProUseCase_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<CredentialsProRepository> repositoryProvider,
      Provider<IdentityInformationHandler> identityInformationHandlerProvider) {
    return new CredentialsProUseCase_Factory(configurationProvider, repositoryProvider, identityInformationHandlerProvider);
  }

  // Argument order matches the CredentialsProUseCase constructor, and get() passes its values in
  // the same order.
  public static CredentialsProUseCase newInstance(Configuration configuration,
      CredentialsProRepository repository, IdentityInformationHandler identityInformationHandler) {
    return new CredentialsProUseCase(configuration, repository, identityInformationHandler);
  }
}
