/*
 * Supplies a Retrofit marked with the RetrofitQualifier and Authentication qualifiers, built by
 * the module from an OkHttpClient, the application Configuration and a kotlinx.serialization Json
 * instance. get() resolves the three providers in the order client, configuration, Json, then
 * delegates to the static helper, which calls the module and rejects a null result. The factory
 * holds only the module and its providers and caches nothing, so every get() produces a new
 * Retrofit.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"fr.ixvator.libraries.network.injection.RetrofitQualifier", "fr.ixvator.libraries.network.injection.Authentication"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAuthenticatedRetrofitWithKotlinSerialization$impl_ixvatorReleaseFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Json> jsonProvider;

  public NetworkModule_ProvideAuthenticatedRetrofitWithKotlinSerialization$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthenticatedRetrofitWithKotlinSerialization$impl_ixvatorRelease(module, okHttpClientProvider.get(), configurationProvider.get(), jsonProvider.get());
  }

  // Lets a component build the factory once from its providers. No dependency is resolved until
  // get() is called.
  public static NetworkModule_ProvideAuthenticatedRetrofitWithKotlinSerialization$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider, Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideAuthenticatedRetrofitWithKotlinSerialization$impl_ixvatorReleaseFactory(module, okHttpClientProvider, configurationProvider, jsonProvider);
  }

  public static Retrofit provideAuthenticatedRetrofitWithKotlinSerialization$impl_ixvatorRelease(
      NetworkModule instance, OkHttpClient okHttpClient, Configuration configuration, Json json) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // Retrofit reaching its users.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedRetrofitWithKotlinSerialization$impl_ixvatorRelease(okHttpClient, configuration, json));
  }
}
