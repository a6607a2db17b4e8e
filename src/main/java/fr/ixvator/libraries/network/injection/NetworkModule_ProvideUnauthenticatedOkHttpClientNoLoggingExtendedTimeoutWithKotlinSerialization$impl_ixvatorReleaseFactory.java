/*
 * Provides a Retrofit instance built by NetworkModule from a Configuration, an OkHttpClient and a
 * kotlinx.serialization Json. It mirrors the Gson-based factory that records the same qualifiers,
 * but takes a Json in place of the Gson. Dagger creates the factory once through create. Each get
 * call then fetches the configuration, the client and the Json from their providers, in that
 * order, and passes them to the static method. That method calls the module and turns a null
 * return into a NullPointerException. Nothing is cached here; reuse depends on the component
 * honouring the dagger.Reusable scope.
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
@QualifierMetadata({
  "fr.ixvator.libraries.network.injection.UnauthenticatedNoLoggingExtendedTimeout",
  "fr.ixvator.libraries.network.injection.UnauthenticatedNoLoggingExtendedTimeoutClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutWithKotlinSerialization$impl_ixvatorReleaseFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  // Supplies the kotlinx.serialization instance that takes the place of Gson in the Gson-based
  // factory; it is resolved last on each get call.
  public final Provider<Json> jsonProvider;

  public NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutWithKotlinSerialization$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // A new set of dependency values is fetched on every call, so an unscoped Configuration or
    // Json binding yields fresh instances each time.
    return provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutWithKotlinSerialization$impl_ixvatorRelease(module, configurationProvider.get(), okHttpClientProvider.get(), jsonProvider.get());
  }

  public static NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutWithKotlinSerialization$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutWithKotlinSerialization$impl_ixvatorReleaseFactory(module, configurationProvider, okHttpClientProvider, jsonProvider);
  }

  public static Retrofit provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutWithKotlinSerialization$impl_ixvatorRelease(
      NetworkModule instance, Configuration configuration, OkHttpClient okHttpClient, Json json) {
    // A null module result is rejected here with a NullPointerException rather than being bound as
    // the Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeoutWithKotlinSerialization$impl_ixvatorRelease(configuration, okHttpClient, json));
  }
}
