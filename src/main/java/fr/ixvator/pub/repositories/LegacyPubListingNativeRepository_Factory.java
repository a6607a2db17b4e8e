/*
 * Builds LegacyPubListingNativeRepository from three dependencies, a greenrobot EventBus, a
 * PubListingNativeRequester and a GmaPublisherAdRequestFactory, each held as a provider. create()
 * stores the providers without reading them. get() resolves all three in order and passes them to
 * newInstance, which invokes the repository constructor. The static newInstance also lets callers
 * build the repository directly from concrete values, without providers.
 */
package fr.ixvator.pub.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.pub.gma.GmaPublisherAdRequestFactory;
import fr.ixvator.pub.requesters.PubListingNativeRequester;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class LegacyPubListingNativeRepository_Factory implements Factory<LegacyPubListingNativeRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PubListingNativeRequester> pubListingNativeRequesterProvider;

  private final Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider;

  public LegacyPubListingNativeRepository_Factory(Provider<EventBus> eventBusProvider,
      Provider<PubListingNativeRequester> pubListingNativeRequesterProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.pubListingNativeRequesterProvider = pubListingNativeRequesterProvider;
    this.gmaPublisherAdRequestFactoryProvider = gmaPublisherAdRequestFactoryProvider;
  }

  @Override
  public LegacyPubListingNativeRepository get() {
    // All three providers are resolved on each call, so a new repository is constructed every
    // time. Whether the EventBus instance is shared depends on how its provider is bound.
    return newInstance(eventBusProvider.get(), pubListingNativeRequesterProvider.get(), gmaPublisherAdRequestFactoryProvider.get());
  }

  public static LegacyPubListingNativeRepository_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PubListingNativeRequester> pubListingNativeRequesterProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider) {
    // No provider is read here, so a failing dependency surfaces only on the first get().
    return new LegacyPubListingNativeRepository_Factory(eventBusProvider, pubListingNativeRequesterProvider, gmaPublisherAdRequestFactoryProvider);
  }

  public static LegacyPubListingNativeRepository newInstance(EventBus eventBus,
      PubListingNativeRequester pubListingNativeRequester,
      GmaPublisherAdRequestFactory gmaPublisherAdRequestFactory) {
    // The parameter order must match the repository constructor: the event bus, then the
    // requester, then the request factory.
    return new LegacyPubListingNativeRepository(eventBus, pubListingNativeRequester, gmaPublisherAdRequestFactory);
  }
}
