/*
 * Creates PubListingNativeRepository objects for Dagger from three inputs: a requester, an
 * ad-request factory and a CoroutineScope. get() obtains each from its provider in that order, and
 * newInstance passes them to the constructor. No instance is kept, so every get() yields a new
 * repository. The first two inputs are the same types the legacy repository takes, and the
 * coroutine scope is the added dependency.
 */
package fr.ixvator.repositories.publistingrepository.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.GmaPublisherAdRequestFactory;
import fr.ixvator.repositories.publistingrepository.requesters.PubListingNativeRequester;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the legacy factory, this one records a qualifier that Dagger must match when it resolves
 * one of the inputs, while the class itself stays unscoped.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoScope")
@DaggerGenerated
public final class PubListingNativeRepository_Factory implements Factory<PubListingNativeRepository> {
  private final Provider<PubListingNativeRequester> pubListingNativeRequesterProvider;

  private final Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PubListingNativeRepository_Factory(
      Provider<PubListingNativeRequester> pubListingNativeRequesterProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.pubListingNativeRequesterProvider = pubListingNativeRequesterProvider;
    this.gmaPublisherAdRequestFactoryProvider = gmaPublisherAdRequestFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PubListingNativeRepository get() {
    return newInstance(pubListingNativeRequesterProvider.get(), gmaPublisherAdRequestFactoryProvider.get(), coroutineScopeProvider.get());
  }

  public static PubListingNativeRepository_Factory create(
      Provider<PubListingNativeRequester> pubListingNativeRequesterProvider,
      Provider<GmaPublisherAdRequestFactory> gmaPublisherAdRequestFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PubListingNativeRepository_Factory(pubListingNativeRequesterProvider, gmaPublisherAdRequestFactoryProvider, coroutineScopeProvider);
  }

  public static PubListingNativeRepository newInstance(
      PubListingNativeRequester pubListingNativeRequester,
      GmaPublisherAdRequestFactory gmaPublisherAdRequestFactory, CoroutineScope coroutineScope) {
    // Arguments follow the constructor's parameter order: requester, request factory, then
    // coroutine scope.
    return new PubListingNativeRepository(pubListingNativeRequester, gmaPublisherAdRequestFactory, coroutineScope);
  }
}
