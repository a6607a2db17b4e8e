/*
 * Supplies the feedback network's Retrofit.Builder by passing the app Configuration and a
 * kotlinx.serialization Json instance, each taken from a provider, to the module's builder method.
 * The constructor and create() just hold the module and the providers. Each get() fetches both
 * inputs and calls the static provide method, which fails on a null builder. The qualifier
 * recorded here is also listed by the authenticated Retrofit factory, which takes a qualified
 * Retrofit.Builder as its input.
 */
package com.fenlelia.libraries.feedbacknetwork.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.fenlelia.libraries.feedbacknetwork.injection.FeedbackRetrofitBuilderWithKotlinSerialization")
@ScopeMetadata
public final class FeedbackNetworkModule_ProvideFeedbackRetrofitBuilderWithKotlinSerialization$FeedbackNetworkFactory implements Factory<Retrofit.Builder> {
  public final FeedbackNetworkModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Json> jsonProvider;

  public FeedbackNetworkModule_ProvideFeedbackRetrofitBuilderWithKotlinSerialization$FeedbackNetworkFactory(
      FeedbackNetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Configuration is resolved before Json because Java evaluates arguments left to right. Each
    // call yields whatever builder the module returns, with no caching in this factory.
    return provideFeedbackRetrofitBuilderWithKotlinSerialization$app(module, configurationProvider.get(), jsonProvider.get());
  }

  public static FeedbackNetworkModule_ProvideFeedbackRetrofitBuilderWithKotlinSerialization$FeedbackNetworkFactory create(
      FeedbackNetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Json> jsonProvider) {
    return new FeedbackNetworkModule_ProvideFeedbackRetrofitBuilderWithKotlinSerialization$FeedbackNetworkFactory(module, configurationProvider, jsonProvider);
  }

  public static Retrofit.Builder provideFeedbackRetrofitBuilderWithKotlinSerialization$app(
      FeedbackNetworkModule instance, Configuration configuration, Json json) {
    // A null builder from the module stops here with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRetrofitBuilderWithKotlinSerialization$app(configuration, json));
  }
}
