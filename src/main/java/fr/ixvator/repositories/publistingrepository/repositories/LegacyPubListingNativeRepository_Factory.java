/*
 * Builds LegacyPubListingNativeRepository instances for Dagger by pairing a
 * PubListingNativeRequester with a GmaPublisherAdRequestFactory. create stores the two providers,
 * and get() draws one value from each, requester first. newInstance then calls the constructor in
 * that order. No scope is recorded and nothing is cached, so each get() yields a new repository.
 * Whether the requester and the request factory are shared depends on their own bindings.
 */
package fr.ixvator.repositories.publistingrepository.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.GmaPublisherAdRequestFactory;
import fr.ixvator.repositories.publistingrepository.requesters.PubListingNativeRequester;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean neither this binding nor its inputs carry a scope or a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyPubListingNativeRepository_Factory implements Factory<LegacyPubListingNativeRepository> {
  private final Provider<PubListingNativeRequester> pubListingNativeRequesterProvider;

  private final Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider;

  public LegacyPubListingNativeRepository_Factory(
      Provider<PubListingNativeRequester> pubListingNativeRequesterProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider) {
    this.pubListingNativeRequesterProvider = pubListingNativeRequesterProvider;
    this.gmaPublisherAdRequestFactoryProvider = gmaPublisherAdRequestFactoryProvider;
  }

  @Override
  public LegacyPubListingNativeRepository get() {
    return newInstance(pubListingNativeRequesterProvider.get(), gmaPublisherAdRequestFactoryProvider.get());
  }

  public static LegacyPubListingNativeRepository_Factory create(
      Provider<PubListingNativeRequester> pubListingNativeRequesterProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider) {
    return new LegacyPubListingNativeRepository_Factory(pubListingNativeRequesterProvider, gmaPublisherAdRequestFactoryProvider);
  }

  public static LegacyPubListingNativeRepository newInstance(
      PubListingNativeRequester pubListingNativeRequester,
      GmaPublisherAdRequestFactory gmaPublisherAdRequestFactory) {
    return new LegacyPubListingNativeRepository(pubListingNativeRequester, gmaPublisherAdRequestFactory);
  }
}
