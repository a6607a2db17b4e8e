/*
 * Supplies AuthorizerResponseHandler.Impl by pairing a Json instance with an HttpCallHandler.
 * create() wraps the two providers, and get() resolves both on each call and hands them to
 * newInstance, which calls the Impl constructor with the arguments in that same order.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AuthorizerResponseHandler_Impl_Factory implements Factory<AuthorizerResponseHandler.Impl> {
  public final Provider<Json> jsonProvider;

  public final Provider<HttpCallHandler> httpCallHandlerProvider;

  public AuthorizerResponseHandler_Impl_Factory(Provider<Json> jsonProvider,
      Provider<HttpCallHandler> httpCallHandlerProvider) {
    this.jsonProvider = jsonProvider;
    this.httpCallHandlerProvider = httpCallHandlerProvider;
  }

  @Override
  public AuthorizerResponseHandler.Impl get() {
    // Both dependencies are resolved before construction, so a failure while building the
    // HttpCallHandler surfaces here rather than inside the handler.
    return newInstance(jsonProvider.get(), httpCallHandlerProvider.get());
  }

  public static AuthorizerResponseHandler_Impl_Factory create(Provider<Json> jsonProvider,
      Provider<HttpCallHandler> httpCallHandlerProvider) {
    return new AuthorizerResponseHandler_Impl_Factory(jsonProvider, httpCallHandlerProvider);
  }

  public static AuthorizerResponseHandler.Impl newInstance(Json json,
      HttpCallHandler httpCallHandler) {
    return new AuthorizerResponseHandler.Impl(json, httpCallHandler);
  }
}
