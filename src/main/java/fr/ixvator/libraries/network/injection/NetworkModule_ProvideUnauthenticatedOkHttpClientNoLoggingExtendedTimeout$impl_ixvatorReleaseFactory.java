/*
 * Supplies a Retrofit instance to the dependency graph by asking NetworkModule to build it from a
 * Configuration, an OkHttpClient and a Gson. Dagger's component calls create once with the module
 * and the three providers, then calls get each time the Retrofit is needed. get pulls a value from
 * every provider and hands them to the static method, which calls the module and rejects a null
 * result. The factory keeps no instance of its own, so any reuse comes from the component applying
 * the dagger.Reusable scope recorded below.
 */
package fr.ixvator.libraries.network.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Records the reusable scope and the qualifiers carried by the module binding and its inputs;
 * Dagger matches these qualifiers, not the method name, when it wires the client into this
 * factory.
 */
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
public final class NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$impl_ixvatorReleaseFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the configuration is resolved before the client
    // and the Gson, and each provider is asked again on every call.
    return provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$impl_ixvatorRelease(module, configurationProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$impl_ixvatorReleaseFactory(module, configurationProvider, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$impl_ixvatorRelease(
      NetworkModule instance, Configuration configuration, OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Retrofit is never handed to callers from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$impl_ixvatorRelease(configuration, okHttpClient, gson));
  }
}
