/*
 * Supplies PubSponsoredContentRequester instances through Dagger's Factory interface. Its
 * providers cover the application context, the configuration, the GMA publisher ad request factory
 * and Gson, stored at construction. On each get() they are resolved in that order and forwarded
 * through newInstance to the requester's constructor, so every call yields a new requester.
 */
package fr.ixvator.pub.requesters;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.pub.gma.GmaPublisherAdRequestFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubSponsoredContentRequester_Factory implements Factory<PubSponsoredContentRequester> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers only; resolving them is deferred to get().
   */
  public PubSponsoredContentRequester_Factory(Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.gmaPublisherAdRequestFactoryProvider = gmaPublisherAdRequestFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PubSponsoredContentRequester get() {
    // All four providers are called per request, in argument order; any reuse of the context,
    // configuration, request factory or Gson instance is up to those providers.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), gmaPublisherAdRequestFactoryProvider.get(), gsonProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same providers in the same order.
   */
  public static PubSponsoredContentRequester_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new PubSponsoredContentRequester_Factory(applicationContextProvider, configurationProvider, gmaPublisherAdRequestFactoryProvider, gsonProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, passing them unchanged to the
   * requester's constructor.
   */
  public static PubSponsoredContentRequester newInstance(Context applicationContext,
      Configuration configuration, GmaPublisherAdRequestFactory gmaPublisherAdRequestFactory,
      Gson gson) {
    return new PubSponsoredContentRequester(applicationContext, configuration, gmaPublisherAdRequestFactory, gson);
  }
}
