/*
 * Binds the HttpCallHandler interface. get() resolves an HttpCallHandler.Impl from implProvider
 * and passes it to the module object's provideRefreshTokenAuthenticatorHttpCall method. Whatever
 * that method returns becomes the binding, and a null result is rejected before it is handed out.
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
public final class RefreshTokenAuthenticatorModule_ProvideRefreshTokenAuthenticatorHttpCallFactory implements Factory<HttpCallHandler> {
  public final Provider<HttpCallHandler.Impl> implProvider;

  public RefreshTokenAuthenticatorModule_ProvideRefreshTokenAuthenticatorHttpCallFactory(
      Provider<HttpCallHandler.Impl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HttpCallHandler get() {
    return provideRefreshTokenAuthenticatorHttpCall(implProvider.get());
  }

  public static RefreshTokenAuthenticatorModule_ProvideRefreshTokenAuthenticatorHttpCallFactory create(
      Provider<HttpCallHandler.Impl> implProvider) {
    return new RefreshTokenAuthenticatorModule_ProvideRefreshTokenAuthenticatorHttpCallFactory(implProvider);
  }

  public static HttpCallHandler provideRefreshTokenAuthenticatorHttpCall(HttpCallHandler.Impl impl) {
    // The provider method is named after the refresh-token HTTP call, not after HttpCallHandler,
    // so a search for the interface name alone will not find this binding.
    return Preconditions.checkNotNullFromProvides(RefreshTokenAuthenticatorModule.INSTANCE.provideRefreshTokenAuthenticatorHttpCall(impl));
  }
}
