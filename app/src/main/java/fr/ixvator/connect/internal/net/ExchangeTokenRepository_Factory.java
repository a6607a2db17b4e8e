/*
 * Builds ExchangeTokenRepository objects whose HTTPClient and Gson come from injected providers,
 * while the EndpointType is supplied on each call. The Gson provider carries the BeltaNexGson
 * qualifier. Callers reach this class through ExchangeTokenRepository_Factory_Impl, which forwards
 * create(endpointType) to get.
 */
package fr.ixvator.connect.internal.net;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.connect.internal.injection.BeltaNexGson")
@DaggerGenerated
public final class ExchangeTokenRepository_Factory {
  public final Provider<HTTPClient> httpClientProvider;

  public final Provider<Gson> gsonProvider;

  public ExchangeTokenRepository_Factory(Provider<HTTPClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Pulls a value from each provider on every call, so whether two repositories share one
   * HTTPClient or Gson depends on how those providers are scoped. endpointType is passed straight
   * through without a null check.
   */
  public ExchangeTokenRepository get(EndpointType endpointType) {
    return newInstance(httpClientProvider.get(), gsonProvider.get(), endpointType);
  }

  public static ExchangeTokenRepository_Factory create(Provider<HTTPClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ExchangeTokenRepository_Factory(httpClientProvider, gsonProvider);
  }

  public static ExchangeTokenRepository newInstance(HTTPClient httpClient, Gson gson,
      EndpointType endpointType) {
    return new ExchangeTokenRepository(httpClient, gson, endpointType);
  }
}
