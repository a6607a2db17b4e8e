/*
 * Supplies OkHttpPostClient objects, each built around an OkHttpClient taken from the injected
 * provider.
 */
package fr.ixvator.connect.internal.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpPostClient_Factory implements Factory<OkHttpPostClient> {
  public final Provider<OkHttpClient> clientProvider;

  public OkHttpPostClient_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Calls clientProvider.get() on each request and constructs a new OkHttpPostClient. The factory
   * keeps no reference to the clients it returns.
   */
  @Override
  public OkHttpPostClient get() {
    return newInstance(clientProvider.get());
  }

  public static OkHttpPostClient_Factory create(Provider<OkHttpClient> clientProvider) {
    return new OkHttpPostClient_Factory(clientProvider);
  }

  /**
   * Builds a client directly from an OkHttpClient the caller already holds, without going through
   * a provider.
   */
  public static OkHttpPostClient newInstance(OkHttpClient client) {
    return new OkHttpPostClient(client);
  }
}
