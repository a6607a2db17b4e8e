/*
 * Creates a Retrofit through NetworkModule by combining an OkHttpClient with a Retrofit.Builder.
 * Unlike the sibling factories, it takes no Configuration or serializer. Any base URL or converter
 * must therefore come from the builder supplied by the graph or be applied inside the module. get
 * resolves the client before the builder and forwards both to the static method, which calls the
 * module and rejects a null result.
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

/**
 * Only the Authentication qualifier is recorded; Dagger matches this binding and its inputs by
 * qualifier, not by the method name.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authentication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUnauthenticatedRetrofit$impl_ixvatorReleaseFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideUnauthenticatedRetrofit$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched from its provider on every call, so the module receives whatever
    // builder instance that binding yields at that moment.
    return provideUnauthenticatedRetrofit$impl_ixvatorRelease(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideUnauthenticatedRetrofit$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideUnauthenticatedRetrofit$impl_ixvatorReleaseFactory(module, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideUnauthenticatedRetrofit$impl_ixvatorRelease(NetworkModule instance,
      OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedRetrofit$impl_ixvatorRelease(okHttpClient, retrofitBuilder));
  }
}
