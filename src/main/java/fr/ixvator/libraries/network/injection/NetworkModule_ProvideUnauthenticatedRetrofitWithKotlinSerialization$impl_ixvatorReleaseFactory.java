/*
 * Supplies a Retrofit built by NetworkModule from an OkHttpClient, a Configuration and a
 * kotlinx.serialization Json. Here the client comes first, unlike the extended-timeout variants,
 * which take the configuration first. The constructor, create, get and the static method all keep
 * this same order, so each provider reaches the matching parameter of the module method. Each get
 * call resolves all three providers anew. The static method turns a null module result into a
 * NullPointerException.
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

/**
 * Two qualifiers are recorded, RetrofitQualifier and Authentication, which Dagger uses to select
 * this binding and the inputs it consumes.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
  "fr.ixvator.libraries.network.injection.RetrofitQualifier",
  "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUnauthenticatedRetrofitWithKotlinSerialization$impl_ixvatorReleaseFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Json> jsonProvider;

  public NetworkModule_ProvideUnauthenticatedRetrofitWithKotlinSerialization$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Following argument evaluation order, the client is resolved first, then the configuration,
    // then the Json.
    return provideUnauthenticatedRetrofitWithKotlinSerialization$impl_ixvatorRelease(module, okHttpClientProvider.get(), configurationProvider.get(), jsonProvider.get());
  }

  public static NetworkModule_ProvideUnauthenticatedRetrofitWithKotlinSerialization$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider, Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideUnauthenticatedRetrofitWithKotlinSerialization$impl_ixvatorReleaseFactory(module, okHttpClientProvider, configurationProvider, jsonProvider);
  }

  public static Retrofit provideUnauthenticatedRetrofitWithKotlinSerialization$impl_ixvatorRelease(
      NetworkModule instance, OkHttpClient okHttpClient, Configuration configuration, Json json) {
    // The result is checked for null before it leaves the factory; nothing is stored for later
    // calls.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedRetrofitWithKotlinSerialization$impl_ixvatorRelease(okHttpClient, configuration, json));
  }
}
