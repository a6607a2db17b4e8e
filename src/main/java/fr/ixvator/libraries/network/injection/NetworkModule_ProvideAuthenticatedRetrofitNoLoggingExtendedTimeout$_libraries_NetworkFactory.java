/*
 * Produces a Retrofit registered under the UnauthenticatedNoLoggingExtendedTimeout qualifier
 * metadata and marked dagger.Reusable. It does so by passing a Retrofit.Builder and an
 * OkHttpClient to NetworkModule. Each get resolves both providers, then goes through the static
 * method, which delegates to the module and rejects null. The Reusable scope lets the component
 * cache and share the result, but this factory itself keeps nothing between calls.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.network.injection.UnauthenticatedNoLoggingExtendedTimeout")
@DaggerGenerated
public final class NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeout$_libraries_NetworkFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Resolved on every get, so whether a fresh or shared builder arrives depends on that binding's
   * own scope.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeout$_libraries_NetworkFactory(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the builder first and the client second, then passes both to the module method.
    return provideAuthenticatedRetrofitNoLoggingExtendedTimeout$_libraries_Network(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeout$_libraries_NetworkFactory create(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeout$_libraries_NetworkFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideAuthenticatedRetrofitNoLoggingExtendedTimeout$_libraries_Network(
      NetworkModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null instead of a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedRetrofitNoLoggingExtendedTimeout$_libraries_Network(retrofitBuilder, okHttpClient));
  }
}
