/*
 * Supplies the Json qualified as SearchJson. get() fetches a Json from its provider and passes it
 * to the module's provider method, whose result is returned. The result is null-checked, no scope
 * is recorded, and nothing is cached between calls.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.SearchJson")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSearchJsonFactory implements Factory<Json> {
  public final NetworkModule module;

  // Holds the source Json, which carries no qualifier. Its provider runs on every get() before the
  // module is called.
  public final Provider<Json> jsonProvider;

  public NetworkModule_ProvideSearchJsonFactory(NetworkModule module, Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Json get() {
    return provideSearchJson(module, jsonProvider.get());
  }

  public static NetworkModule_ProvideSearchJsonFactory create(NetworkModule module,
      Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideSearchJsonFactory(module, jsonProvider);
  }

  public static Json provideSearchJson(NetworkModule instance, Json json) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchJson(json));
  }
}
