/*
 * Supplies the Gson qualified as SearchGson by calling the module's provider method, which takes
 * no inputs. The result is null-checked, and because no scope is recorded and nothing is cached,
 * each get() returns whatever the module builds on that call.
 */
package fr.ixvator.libraries.network.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.SearchGson")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSearchGsonFactory implements Factory<Gson> {
  public final NetworkModule module;

  public NetworkModule_ProvideSearchGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideSearchGson(module);
  }

  public static NetworkModule_ProvideSearchGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSearchGsonFactory(module);
  }

  public static Gson provideSearchGson(NetworkModule instance) {
    // A null Gson from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchGson());
  }
}
