/*
 * Builds PubButtonTextRepositoryImpl objects from three providers: the application Configuration,
 * a kotlinx Json instance and a PublisherAdRequestFactory. get() resolves each of them once and
 * forwards them to newInstance, which calls the constructor. create only stores the providers, so
 * nothing is resolved until get() runs.
 */
package fr.ixvator.repositories.pubbuttontext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PubButtonTextRepositoryImpl_Factory implements Factory<PubButtonTextRepositoryImpl> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<Json> jsonProvider;

  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public PubButtonTextRepositoryImpl_Factory(Provider<Configuration> configurationProvider,
      Provider<Json> jsonProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider) {
    this.configurationProvider = configurationProvider;
    this.jsonProvider = jsonProvider;
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
  }

  @Override
  public PubButtonTextRepositoryImpl get() {
    // Arguments are evaluated left to right, so the Configuration is requested first, then Json,
    // then the request factory; an exception from an earlier provider means the later ones are
    // never asked.
    return newInstance(configurationProvider.get(), jsonProvider.get(), publisherAdRequestFactoryProvider.get());
  }

  public static PubButtonTextRepositoryImpl_Factory create(
      Provider<Configuration> configurationProvider, Provider<Json> jsonProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider) {
    return new PubButtonTextRepositoryImpl_Factory(configurationProvider, jsonProvider, publisherAdRequestFactoryProvider);
  }

  // Bypasses the providers for callers that already hold all three dependencies; the values go
  // straight to the constructor with no check.
  public static PubButtonTextRepositoryImpl newInstance(Configuration configuration, Json json,
      PublisherAdRequestFactory publisherAdRequestFactory) {
    return new PubButtonTextRepositoryImpl(configuration, json, publisherAdRequestFactory);
  }
}
