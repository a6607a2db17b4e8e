/*
 * Assembles IdentityInformationV2Handler objects from five providers: configuration, pro
 * credentials repository, credentials handler, success mapper and a coroutine dispatcher. get()
 * queries each provider once, in the order the constructor lists them, and passes the results to
 * newInstance, which calls the constructor, so each get() returns a new handler. Storing providers
 * instead of values lets the dependency graph be wired before any of these objects exist.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class IdentityInformationV2Handler_Factory implements Factory<IdentityInformationV2Handler> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<CredentialsProRepository> repositoryProvider;

  // Typed as the CredentialsHandler interface; CredentialsHandler_Impl_Factory builds the Impl
  // class, but which implementation arrives here depends on the binding behind this provider.
  public final Provider<CredentialsHandler> credentialsHandlerProvider;

  public final Provider<IdentityInformationSuccessMapper> identityInformationSuccessMapperProvider;

  // The dispatcher is passed straight through; this factory does not pick a thread or pool itself.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public IdentityInformationV2Handler_Factory(Provider<Configuration> configurationProvider,
      Provider<CredentialsProRepository> repositoryProvider,
      Provider<CredentialsHandler> credentialsHandlerProvider,
      Provider<IdentityInformationSuccessMapper> identityInformationSuccessMapperProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.credentialsHandlerProvider = credentialsHandlerProvider;
    this.identityInformationSuccessMapperProvider = identityInformationSuccessMapperProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public IdentityInformationV2Handler get() {
    // Five values are resolved here in sequence; if any provider throws, no handler is created.
    return newInstance(configurationProvider.get(), repositoryProvider.get(), credentialsHandlerProvider.get(), identityInformationSuccessMapperProvider.get(), defaultDispatcherProvider.get());
  }

  public static IdentityInformationV2Handler_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<CredentialsProRepository> repositoryProvider,
      Provider<CredentialsHandler> credentialsHandlerProvider,
      Provider<IdentityInformationSuccessMapper> identityInformationSuccessMapperProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new IdentityInformationV2Handler_Factory(configurationProvider, repositoryProvider, credentialsHandlerProvider, identityInformationSuccessMapperProvider, defaultDispatcherProvider);
  }

  public static IdentityInformationV2Handler newInstance(Configuration configuration,
      CredentialsProRepository repository, CredentialsHandler credentialsHandler,
      IdentityInformationSuccessMapper identityInformationSuccessMapper,
      CoroutineDispatcher defaultDispatcher) {
    return new IdentityInformationV2Handler(configuration, repository, credentialsHandler, identityInformationSuccessMapper, defaultDispatcher);
  }
}
