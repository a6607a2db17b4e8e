/*
 * Produces PurchaseRepositoryImpl objects that need two injected inputs, a PurchaseApiService and
 * a kotlinx Json instance, each read from its own provider.
 */
package fr.ixvator.repositories.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseRepositoryImpl_Factory implements Factory<PurchaseRepositoryImpl> {
  public final Provider<PurchaseApiService> apiServiceProvider;

  public final Provider<Json> jsonProvider;

  public PurchaseRepositoryImpl_Factory(Provider<PurchaseApiService> apiServiceProvider,
      Provider<Json> jsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PurchaseRepositoryImpl get() {
    // Both providers are queried on each call, the API service first and then Json, and a new
    // repository is returned every time.
    return newInstance(apiServiceProvider.get(), jsonProvider.get());
  }

  public static PurchaseRepositoryImpl_Factory create(
      Provider<PurchaseApiService> apiServiceProvider, Provider<Json> jsonProvider) {
    return new PurchaseRepositoryImpl_Factory(apiServiceProvider, jsonProvider);
  }

  /**
   * Argument order matches the repository constructor: service, then Json.
   */
  public static PurchaseRepositoryImpl newInstance(PurchaseApiService apiService, Json json) {
    return new PurchaseRepositoryImpl(apiService, json);
  }
}
