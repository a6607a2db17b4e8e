/*
 * Builds PubAdMaxVideoListingViewModelImpl from a publisher ad request factory and a
 * Configuration. get() reads both providers on each call and passes the values to newInstance(),
 * which calls the constructor, while create() wraps a given pair of providers in a new factory. No
 * scope is recorded, so every get() returns a new view model.
 */
package fr.ixvator.libraries.pubvideo.viewcontainers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PubAdMaxVideoListingViewModelImpl_Factory implements Factory<PubAdMaxVideoListingViewModelImpl> {
  private final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  private final Provider<Configuration> configurationProvider;

  public PubAdMaxVideoListingViewModelImpl_Factory(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<Configuration> configurationProvider) {
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PubAdMaxVideoListingViewModelImpl get() {
    // The request factory provider is read first and the configuration second, and both results go
    // straight to the constructor without a null check.
    return newInstance(publisherAdRequestFactoryProvider.get(), configurationProvider.get());
  }

  public static PubAdMaxVideoListingViewModelImpl_Factory create(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<Configuration> configurationProvider) {
    return new PubAdMaxVideoListingViewModelImpl_Factory(publisherAdRequestFactoryProvider, configurationProvider);
  }

  public static PubAdMaxVideoListingViewModelImpl newInstance(
      PublisherAdRequestFactory publisherAdRequestFactory, Configuration configuration) {
    return new PubAdMaxVideoListingViewModelImpl(publisherAdRequestFactory, configuration);
  }
}
