/*
 * Supplies PubTrackingClient instances that wrap an OkHttpClient. get resolves the OkHttpClient
 * provider and passes the client to newInstance, which calls the constructor. The qualifier
 * metadata names an Authentication qualifier, so the OkHttpClient supplied here is the one bound
 * under that qualifier. Each call to get constructs a new PubTrackingClient.
 */
package fr.ixvator.libraries.pubtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authentication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubTrackingClient_Factory implements Factory<PubTrackingClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public PubTrackingClient_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PubTrackingClient get() {
    // The OkHttpClient provider is asked again on every call to get, and no PubTrackingClient is
    // kept by this factory.
    return newInstance(okHttpClientProvider.get());
  }

  public static PubTrackingClient_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new PubTrackingClient_Factory(okHttpClientProvider);
  }

  public static PubTrackingClient newInstance(OkHttpClient okHttpClient) {
    return new PubTrackingClient(okHttpClient);
  }
}
