/*
 * Builds TransactionsV2RepositoryImpl objects from two provider-supplied inputs, a
 * TransactionsV2ApiService and a kotlinx Json instance, calling the repository constructor once
 * per request.
 */
package fr.ixvator.repositories.pelrotix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsV2RepositoryImpl_Factory implements Factory<TransactionsV2RepositoryImpl> {
  public final Provider<TransactionsV2ApiService> apiServiceProvider;

  public final Provider<Json> jsonProvider;

  public TransactionsV2RepositoryImpl_Factory(
      Provider<TransactionsV2ApiService> apiServiceProvider, Provider<Json> jsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TransactionsV2RepositoryImpl get() {
    // Both providers are read at call time, the service before Json. The factory keeps no
    // instance, so two get() calls yield two repositories.
    return newInstance(apiServiceProvider.get(), jsonProvider.get());
  }

  public static TransactionsV2RepositoryImpl_Factory create(
      Provider<TransactionsV2ApiService> apiServiceProvider, Provider<Json> jsonProvider) {
    return new TransactionsV2RepositoryImpl_Factory(apiServiceProvider, jsonProvider);
  }

  /**
   * Callers that already have resolved dependencies can use this directly. Its parameters follow
   * the constructor order: service, then Json.
   */
  public static TransactionsV2RepositoryImpl newInstance(TransactionsV2ApiService apiService,
      Json json) {
    return new TransactionsV2RepositoryImpl(apiService, json);
  }
}
