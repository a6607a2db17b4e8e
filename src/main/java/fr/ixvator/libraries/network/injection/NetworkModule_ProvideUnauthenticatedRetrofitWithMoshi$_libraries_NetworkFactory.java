/*
 * Produces a Retrofit that carries the UnauthenticatedWithMoshi and Unauthenticated qualifier
 * metadata and is marked dagger.Reusable. Its dependencies follow the same shape as the
 * authenticated Moshi variant: an OkHttpClient, a Configuration and a Moshi passed to
 * NetworkModule. Each get resolves all three providers, then goes through the static method, which
 * delegates to the module and rejects null. Sharing of the result depends on the component
 * honouring the Reusable scope, since the factory keeps no instance.
 */
package fr.ixvator.libraries.network.injection;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.UnauthenticatedWithMoshi",
    "fr.ixvator.libraries.network.injection.Unauthenticated"
})
@DaggerGenerated
public final class NetworkModule_ProvideUnauthenticatedRetrofitWithMoshi$_libraries_NetworkFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  // Supplies the client passed as the first argument to the module method.
  private final Provider<OkHttpClient> okHttpClientProvider;

  // Supplies the Configuration passed as the second argument, and the name is used as it stands.
  private final Provider<Configuration> __property_configurationProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideUnauthenticatedRetrofitWithMoshi$_libraries_NetworkFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> __property_configurationProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.__property_configurationProvider = __property_configurationProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client, the configuration and Moshi in that order, so any of them may be built
    // here if it hasn't been yet.
    return provideUnauthenticatedRetrofitWithMoshi$_libraries_Network(module, okHttpClientProvider.get(), __property_configurationProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideUnauthenticatedRetrofitWithMoshi$_libraries_NetworkFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> __property_configurationProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideUnauthenticatedRetrofitWithMoshi$_libraries_NetworkFactory(module, okHttpClientProvider, __property_configurationProvider, moshiProvider);
  }

  public static Retrofit provideUnauthenticatedRetrofitWithMoshi$_libraries_Network(
      NetworkModule instance, OkHttpClient okHttpClient, Configuration __property_configuration,
      Moshi moshi) {
    // Throws NullPointerException if the module method returns null instead of a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedRetrofitWithMoshi$_libraries_Network(okHttpClient, __property_configuration, moshi));
  }
}
