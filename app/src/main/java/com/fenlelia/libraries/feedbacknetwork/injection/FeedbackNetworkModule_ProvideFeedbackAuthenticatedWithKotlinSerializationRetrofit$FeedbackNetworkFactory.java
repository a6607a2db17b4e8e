/*
 * Builds the feedback network's Retrofit instance by passing an OkHttpClient and a
 * Retrofit.Builder, each taken from a provider, to the module's matching provides method. The
 * constructor and create() only store the module and the two providers. Each get() resolves both
 * inputs and delegates to the static provide method, which rejects a null result. The qualifier
 * metadata records the qualifier names involved, so this Retrofit is matched by qualifier rather
 * than by its type alone.
 */
package com.fenlelia.libraries.feedbacknetwork.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata({
    "com.fenlelia.libraries.feedbacknetwork.injection.FeedbackAuthenticatedWithKotlinSerialization",
    "fr.ixvator.libraries.network.injection.Authentication",
    "com.fenlelia.libraries.feedbacknetwork.injection.FeedbackRetrofitBuilderWithKotlinSerialization"
})
@ScopeMetadata
public final class FeedbackNetworkModule_ProvideFeedbackAuthenticatedWithKotlinSerializationRetrofit$FeedbackNetworkFactory implements Factory<Retrofit> {
  // Module object whose method does the actual construction; it is kept so that each get() can
  // call it.
  public final FeedbackNetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public FeedbackNetworkModule_ProvideFeedbackAuthenticatedWithKotlinSerializationRetrofit$FeedbackNetworkFactory(
      FeedbackNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider is asked before the
    // builder provider. Nothing is cached here, so every call reaches the module again.
    return provideFeedbackAuthenticatedWithKotlinSerializationRetrofit$app(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static FeedbackNetworkModule_ProvideFeedbackAuthenticatedWithKotlinSerializationRetrofit$FeedbackNetworkFactory create(
      FeedbackNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new FeedbackNetworkModule_ProvideFeedbackAuthenticatedWithKotlinSerializationRetrofit$FeedbackNetworkFactory(module, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideFeedbackAuthenticatedWithKotlinSerializationRetrofit$app(
      FeedbackNetworkModule instance, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // binding never hands out a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackAuthenticatedWithKotlinSerializationRetrofit$app(okHttpClient, retrofitBuilder));
  }
}
