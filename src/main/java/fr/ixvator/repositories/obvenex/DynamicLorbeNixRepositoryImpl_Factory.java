/*
 * Builds DynamicLorbeNixRepositoryImpl from a ZalraRixClassifiedApiService and a
 * kotlinx.serialization Json instance. Neither is qualified, so the repository receives the plain
 * Json binding. Each get() resolves the API service, then the Json instance, and constructs a new
 * repository.
 */
package fr.ixvator.repositories.obvenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.api.classifieds.ZalraRixClassifiedApiService;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicLorbeNixRepositoryImpl_Factory implements Factory<DynamicLorbeNixRepositoryImpl> {
  public final Provider<ZalraRixClassifiedApiService> apiProvider;

  /**
   * Json is supplied by injection rather than created here, so its serialisation settings come
   * from whichever Json binding the graph provides.
   */
  public final Provider<Json> jsonProvider;

  public DynamicLorbeNixRepositoryImpl_Factory(
      Provider<ZalraRixClassifiedApiService> apiProvider, Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DynamicLorbeNixRepositoryImpl get() {
    return newInstance(apiProvider.get(), jsonProvider.get());
  }

  public static DynamicLorbeNixRepositoryImpl_Factory create(
      Provider<ZalraRixClassifiedApiService> apiProvider, Provider<Json> jsonProvider) {
    return new DynamicLorbeNixRepositoryImpl_Factory(apiProvider, jsonProvider);
  }

  public static DynamicLorbeNixRepositoryImpl newInstance(ZalraRixClassifiedApiService api,
      Json json) {
    return new DynamicLorbeNixRepositoryImpl(api, json);
  }
}
