/*
 * Supplies PubSponsoredContentVideoRepositoryImpl to Dagger from four providers: an application
 * Context, a Configuration, a PublisherAdRequestFactory and a
 * PubSponsoredContentVideoRequestFactory. get reads each provider once per call and passes the
 * values to newInstance, which alone calls the repository constructor. create is a static wrapper
 * over this factory's constructor. The last dependency is the type that
 * PubSponsoredContentVideoRequestFactory_Factory in this package group builds.
 */
package fr.ixvator.repositories.pubsponsoredcontent;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;
import fr.ixvator.repositories.pubsponsoredcontent.requestfactories.PubSponsoredContentVideoRequestFactory;

import javax.inject.Provider;

/**
 * The qualifier listed is Hilt's ApplicationContext, so the injected Context must come from the
 * binding under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PubSponsoredContentVideoRepositoryImpl_Factory implements Factory<PubSponsoredContentVideoRepositoryImpl> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<PubSponsoredContentVideoRequestFactory> pubSponsoredContentVideoRequestFactoryProvider;

  public PubSponsoredContentVideoRepositoryImpl_Factory(
      Provider<Context> applicationContextProvider, Provider<Configuration> configurationProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<PubSponsoredContentVideoRequestFactory> pubSponsoredContentVideoRequestFactoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.pubSponsoredContentVideoRequestFactoryProvider = pubSponsoredContentVideoRequestFactoryProvider;
  }

  @Override
  public PubSponsoredContentVideoRepositoryImpl get() {
    // Nothing is cached, so each get returns a new repository. Whether the four dependencies are
    // shared across calls depends only on how their providers are scoped.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), publisherAdRequestFactoryProvider.get(), pubSponsoredContentVideoRequestFactoryProvider.get());
  }

  public static PubSponsoredContentVideoRepositoryImpl_Factory create(
      Provider<Context> applicationContextProvider, Provider<Configuration> configurationProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<PubSponsoredContentVideoRequestFactory> pubSponsoredContentVideoRequestFactoryProvider) {
    return new PubSponsoredContentVideoRepositoryImpl_Factory(applicationContextProvider, configurationProvider, publisherAdRequestFactoryProvider, pubSponsoredContentVideoRequestFactoryProvider);
  }

  /**
   * newInstance needs no providers, so code that already holds all four dependencies can build the
   * repository directly, in this parameter order.
   */
  public static PubSponsoredContentVideoRepositoryImpl newInstance(Context applicationContext,
      Configuration configuration, PublisherAdRequestFactory publisherAdRequestFactory,
      PubSponsoredContentVideoRequestFactory pubSponsoredContentVideoRequestFactory) {
    return new PubSponsoredContentVideoRepositoryImpl(applicationContext, configuration, publisherAdRequestFactory, pubSponsoredContentVideoRequestFactory);
  }
}
