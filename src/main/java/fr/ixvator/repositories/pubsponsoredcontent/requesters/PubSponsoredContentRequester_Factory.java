/*
 * Supplies PubSponsoredContentRequester to Dagger from five providers: an application Context, a
 * Configuration, a PublisherAdRequestFactory, a kotlinx Json instance and a BuildType. Each get
 * reads every provider once and hands the values, in constructor order, to newInstance, which is
 * the one place the requester is built. create wraps this factory's constructor with the same
 * arguments. The Configuration and PublisherAdRequestFactory types are the same ones
 * PubSponsoredContentVideoRepositoryImpl depends on, so both resolve against the same bindings for
 * those types.
 */
package fr.ixvator.repositories.pubsponsoredcontent.requesters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Hilt's ApplicationContext qualifier is recorded for the Context provider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PubSponsoredContentRequester_Factory implements Factory<PubSponsoredContentRequester> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<Json> jsonProvider;

  public final Provider<BuildType> buildTypeProvider;

  public PubSponsoredContentRequester_Factory(Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<Json> jsonProvider, Provider<BuildType> buildTypeProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.jsonProvider = jsonProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public PubSponsoredContentRequester get() {
    // Builds a new requester on each call. Whether the five values are shared across calls is
    // decided by each provider's scope, not here.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), publisherAdRequestFactoryProvider.get(), jsonProvider.get(), buildTypeProvider.get());
  }

  public static PubSponsoredContentRequester_Factory create(
      Provider<Context> applicationContextProvider, Provider<Configuration> configurationProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<Json> jsonProvider, Provider<BuildType> buildTypeProvider) {
    return new PubSponsoredContentRequester_Factory(applicationContextProvider, configurationProvider, publisherAdRequestFactoryProvider, jsonProvider, buildTypeProvider);
  }

  /**
   * The parameter order matches the requester constructor exactly.
   */
  public static PubSponsoredContentRequester newInstance(Context applicationContext,
      Configuration configuration, PublisherAdRequestFactory publisherAdRequestFactory, Json json,
      BuildType buildType) {
    return new PubSponsoredContentRequester(applicationContext, configuration, publisherAdRequestFactory, json, buildType);
  }
}
