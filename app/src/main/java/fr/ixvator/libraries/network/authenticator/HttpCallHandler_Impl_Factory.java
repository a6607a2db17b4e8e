/*
 * Constructs HttpCallHandler.Impl from a Configuration, a JwtInteractor and an OkHttpClient.
 * create() stores the three providers, and each get() resolves all of them and passes them to
 * newInstance, which calls the constructor. The RefreshTokenOkHttpClient qualifier recorded in the
 * annotation ties one of these dependencies to a qualified binding rather than to the unqualified
 * binding of the same type.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.jwt.JwtInteractor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.authenticator.RefreshTokenOkHttpClient")
public final class HttpCallHandler_Impl_Factory implements Factory<HttpCallHandler.Impl> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<JwtInteractor> jwtInteractorProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public HttpCallHandler_Impl_Factory(Provider<Configuration> configurationProvider,
      Provider<JwtInteractor> jwtInteractorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configurationProvider = configurationProvider;
    this.jwtInteractorProvider = jwtInteractorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HttpCallHandler.Impl get() {
    // The providers are read in constructor order on every call, so each get() builds a new Impl
    // from whatever instances the providers currently supply.
    return newInstance(configurationProvider.get(), jwtInteractorProvider.get(), okHttpClientProvider.get());
  }

  public static HttpCallHandler_Impl_Factory create(Provider<Configuration> configurationProvider,
      Provider<JwtInteractor> jwtInteractorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpCallHandler_Impl_Factory(configurationProvider, jwtInteractorProvider, okHttpClientProvider);
  }

  public static HttpCallHandler.Impl newInstance(Configuration configuration,
      JwtInteractor jwtInteractor, OkHttpClient okHttpClient) {
    return new HttpCallHandler.Impl(configuration, jwtInteractor, okHttpClient);
  }
}
