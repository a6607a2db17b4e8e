/*
 * Builds a PubSponsoredContentRequester from four dependencies: an application Context,
 * Configuration, GmaPublisherAdRequestFactory and Moshi. The constructor and create() only store
 * the providers. get() resolves all four at call time and passes them to newInstance in
 * constructor order. No scope is recorded, so each get() yields a new requester.
 */
package fr.ixvator.libraries.pub.requesters;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.pubcommon.GmaPublisherAdRequestFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubSponsoredContentRequester_Factory implements Factory<PubSponsoredContentRequester> {
  // Supplies the Context that newInstance passes on as applicationContext. Which Context it yields
  // is decided by the binding, not by this factory.
  private final Provider<Context> applicationContextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  public PubSponsoredContentRequester_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<Moshi> moshiProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.gmaPublisherAdRequestFactoryProvider = gmaPublisherAdRequestFactoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PubSponsoredContentRequester get() {
    // All four providers are called in argument order on every get(). None of these dependencies
    // is shared across requesters unless their own bindings cache them.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), gmaPublisherAdRequestFactoryProvider.get(), moshiProvider.get());
  }

  public static PubSponsoredContentRequester_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<Moshi> moshiProvider) {
    return new PubSponsoredContentRequester_Factory(applicationContextProvider, configurationProvider, gmaPublisherAdRequestFactoryProvider, moshiProvider);
  }

  public static PubSponsoredContentRequester newInstance(Context applicationContext,
      Configuration configuration, GmaPublisherAdRequestFactory gmaPublisherAdRequestFactory,
      Moshi moshi) {
    return new PubSponsoredContentRequester(applicationContext, configuration, gmaPublisherAdRequestFactory, moshi);
  }
}
