/*
 * Exposes the AuthorizerResponseHandler interface type by handing an
 * AuthorizerResponseHandler.Impl, resolved from implProvider, to the provider method on
 * RefreshTokenAuthenticatorModule's INSTANCE. Whatever that method returns for the Impl becomes
 * the binding for the interface.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RefreshTokenAuthenticatorModule_ProvideAuthorizerResponseHandlerFactory implements Factory<AuthorizerResponseHandler> {
  public final Provider<AuthorizerResponseHandler.Impl> implProvider;

  public RefreshTokenAuthenticatorModule_ProvideAuthorizerResponseHandlerFactory(
      Provider<AuthorizerResponseHandler.Impl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AuthorizerResponseHandler get() {
    return provideAuthorizerResponseHandler(implProvider.get());
  }

  public static RefreshTokenAuthenticatorModule_ProvideAuthorizerResponseHandlerFactory create(
      Provider<AuthorizerResponseHandler.Impl> implProvider) {
    return new RefreshTokenAuthenticatorModule_ProvideAuthorizerResponseHandlerFactory(implProvider);
  }

  public static AuthorizerResponseHandler provideAuthorizerResponseHandler(
      AuthorizerResponseHandler.Impl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing handler fails at injection time instead of later at its first use.
    return Preconditions.checkNotNullFromProvides(RefreshTokenAuthenticatorModule.INSTANCE.provideAuthorizerResponseHandler(impl));
  }
}
