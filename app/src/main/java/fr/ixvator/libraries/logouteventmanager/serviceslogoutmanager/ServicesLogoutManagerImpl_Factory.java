/*
 * Builds ServicesLogoutManagerImpl objects for Dagger's object graph by taking one dependency from
 * each of four providers and passing them to the constructor. create wraps the four providers in a
 * factory. get resolves the providers each time it is called, in constructor-argument order.
 * newInstance does the actual construction, so code that already holds the four dependencies can
 * skip the providers.
 */
package fr.ixvator.libraries.logouteventmanager.serviceslogoutmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventmanager.handlers.NotificationHandler;
import fr.ixvator.libraries.messaging.Messaging;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.repositories.authentication.AuthenticationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServicesLogoutManagerImpl_Factory implements Factory<ServicesLogoutManagerImpl> {
  // The four providers are stored as given and are read only inside get. Whether repeated reads
  // return new or shared objects depends on how each provider is scoped.
  public final Provider<Messaging> messagingProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<NotificationHandler> notificationHandlerProvider;

  public final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ServicesLogoutManagerImpl_Factory(Provider<Messaging> messagingProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.messagingProvider = messagingProvider;
    this.tokenProvider = tokenProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public ServicesLogoutManagerImpl get() {
    // Every provider is queried again on each call, so each call constructs a new
    // ServicesLogoutManagerImpl. Only the dependencies the providers hand back may be shared.
    return newInstance(messagingProvider.get(), tokenProvider.get(), notificationHandlerProvider.get(), authenticationRepositoryProvider.get());
  }

  public static ServicesLogoutManagerImpl_Factory create(
      Provider<Messaging> messagingProvider, Provider<TokenProvider> tokenProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new ServicesLogoutManagerImpl_Factory(messagingProvider, tokenProvider, notificationHandlerProvider, authenticationRepositoryProvider);
  }

  // The dependencies go straight to the constructor in the same order as the parameters, with no
  // null check here.
  public static ServicesLogoutManagerImpl newInstance(Messaging messaging,
      TokenProvider tokenProvider, NotificationHandler notificationHandler,
      AuthenticationRepository authenticationRepository) {
    return new ServicesLogoutManagerImpl(messaging, tokenProvider, notificationHandler, authenticationRepository);
  }
}
