/*
 * Supplies PubSponsoredContentVideoRepository instances through Dagger's Factory interface. It
 * keeps providers for the application context, the configuration, the GMA publisher ad request
 * factory and the video request factory. On each get() it resolves them in that order and passes
 * the results to newInstance, which calls the repository constructor. The factory holds no
 * repository of its own, so each get() returns a new one; any sharing of its dependencies comes
 * from how each provider is bound.
 */
package fr.ixvator.pub.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.pub.gma.GmaPublisherAdRequestFactory;
import fr.ixvator.pub.requestfactories.PubSponsoredContentVideoRequestFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubSponsoredContentVideoRepository_Factory implements Factory<PubSponsoredContentVideoRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider;

  private final Provider<PubSponsoredContentVideoRequestFactory> pubSponsoredContentVideoRequestFactoryProvider;

  /**
   * Only stores the providers; calling none of them here keeps dependency creation deferred until
   * get().
   */
  public PubSponsoredContentVideoRepository_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<PubSponsoredContentVideoRequestFactory> pubSponsoredContentVideoRequestFactoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.gmaPublisherAdRequestFactoryProvider = gmaPublisherAdRequestFactoryProvider;
    this.pubSponsoredContentVideoRequestFactoryProvider = pubSponsoredContentVideoRequestFactoryProvider;
  }

  @Override
  public PubSponsoredContentVideoRepository get() {
    // All four providers are queried on every call, so a repository is never built with a
    // partially resolved set of dependencies.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), gmaPublisherAdRequestFactoryProvider.get(), pubSponsoredContentVideoRequestFactoryProvider.get());
  }

  /**
   * Static form of the constructor with identical parameters and order.
   */
  public static PubSponsoredContentVideoRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<PubSponsoredContentVideoRequestFactory> pubSponsoredContentVideoRequestFactoryProvider) {
    return new PubSponsoredContentVideoRepository_Factory(applicationContextProvider, configurationProvider, gmaPublisherAdRequestFactoryProvider, pubSponsoredContentVideoRequestFactoryProvider);
  }

  /**
   * Creates the repository from values the caller already holds, skipping providers; arguments
   * pass through to the constructor unchanged.
   */
  public static PubSponsoredContentVideoRepository newInstance(Context applicationContext,
      Configuration configuration, GmaPublisherAdRequestFactory gmaPublisherAdRequestFactory,
      PubSponsoredContentVideoRequestFactory pubSponsoredContentVideoRequestFactory) {
    return new PubSponsoredContentVideoRepository(applicationContext, configuration, gmaPublisherAdRequestFactory, pubSponsoredContentVideoRequestFactory);
  }
}
