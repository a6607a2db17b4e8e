/*
 * Builds RefreshTokenAuthenticator instances for Dagger. get() takes the token provider, the
 * needed-data checker, the update-request handler and the authorizer-response handler from their
 * providers right away, but passes the logout event handler only as a Lazy. create() wraps a set
 * of providers in a factory, and newInstance() is the plain constructor call that get() ends with.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

/**
 * The Singleton scope is applied by the component, which keeps one authenticator; this factory
 * itself makes a new one on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenAuthenticator_Factory implements Factory<RefreshTokenAuthenticator> {
  public final Provider<TokenProvider> tokenProvider;

  public final Provider<NeededDataChecker> neededDataCheckerProvider;

  public final Provider<UpdateRequestHandler> updateRequestHandlerProvider;

  public final Provider<AuthorizerResponseHandler> authorizerResponseHandlerProvider;

  // This is the one provider that get() does not call directly; it is read only when the Lazy
  // built from it is first used.
  public final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  public RefreshTokenAuthenticator_Factory(Provider<TokenProvider> tokenProvider,
      Provider<NeededDataChecker> neededDataCheckerProvider,
      Provider<UpdateRequestHandler> updateRequestHandlerProvider,
      Provider<AuthorizerResponseHandler> authorizerResponseHandlerProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider) {
    this.tokenProvider = tokenProvider;
    this.neededDataCheckerProvider = neededDataCheckerProvider;
    this.updateRequestHandlerProvider = updateRequestHandlerProvider;
    this.authorizerResponseHandlerProvider = authorizerResponseHandlerProvider;
    this.logoutEventHandlerProvider = logoutEventHandlerProvider;
  }

  @Override
  public RefreshTokenAuthenticator get() {
    // DoubleCheck.lazy defers creating the logout handler until the authenticator first calls
    // get() on it, then returns that same instance on every later call.
    return newInstance(tokenProvider.get(), neededDataCheckerProvider.get(), updateRequestHandlerProvider.get(), authorizerResponseHandlerProvider.get(), DoubleCheck.lazy(logoutEventHandlerProvider));
  }

  public static RefreshTokenAuthenticator_Factory create(Provider<TokenProvider> tokenProvider,
      Provider<NeededDataChecker> neededDataCheckerProvider,
      Provider<UpdateRequestHandler> updateRequestHandlerProvider,
      Provider<AuthorizerResponseHandler> authorizerResponseHandlerProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider) {
    return new RefreshTokenAuthenticator_Factory(tokenProvider, neededDataCheckerProvider, updateRequestHandlerProvider, authorizerResponseHandlerProvider, logoutEventHandlerProvider);
  }

  public static RefreshTokenAuthenticator newInstance(TokenProvider tokenProvider,
      NeededDataChecker neededDataChecker, UpdateRequestHandler updateRequestHandler,
      AuthorizerResponseHandler authorizerResponseHandler,
      Lazy<LogoutEventHandler> logoutEventHandler) {
    return new RefreshTokenAuthenticator(tokenProvider, neededDataChecker, updateRequestHandler, authorizerResponseHandler, logoutEventHandler);
  }
}
