/*
 * Builds PubListingNativeRepositoryImpl for Dagger from three providers: the native listing
 * requester, the publisher ad request factory and a coroutine scope. On each get() it resolves all
 * three in constructor order and passes them to newInstance. The QualifierMetadata names a
 * dispatcher qualifier, which means one of these dependencies is bound under that qualifier and
 * not as a plain type. Nothing is cached here, so every get() yields a new repository.
 */
package fr.ixvator.repositories.publistingrepository.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;
import fr.ixvator.repositories.publistingrepository.requesters.PubListingNativeRequester;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PubListingNativeRepositoryImpl_Factory implements Factory<PubListingNativeRepositoryImpl> {
  public final Provider<PubListingNativeRequester> pubListingNativeRequesterProvider;

  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public PubListingNativeRepositoryImpl_Factory(
      Provider<PubListingNativeRequester> pubListingNativeRequesterProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.pubListingNativeRequesterProvider = pubListingNativeRequesterProvider;
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PubListingNativeRepositoryImpl get() {
    // Providers are resolved left to right, requester first and scope last, which matches the
    // parameter order of the repository constructor.
    return newInstance(pubListingNativeRequesterProvider.get(), publisherAdRequestFactoryProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * The component calls this once to wire the providers. The returned factory can then be asked
   * for instances any number of times.
   */
  public static PubListingNativeRepositoryImpl_Factory create(
      Provider<PubListingNativeRequester> pubListingNativeRequesterProvider,
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PubListingNativeRepositoryImpl_Factory(pubListingNativeRequesterProvider, publisherAdRequestFactoryProvider, coroutineScopeProvider);
  }

  /**
   * Static path that builds the repository from values already resolved, with no providers
   * involved.
   */
  public static PubListingNativeRepositoryImpl newInstance(
      PubListingNativeRequester pubListingNativeRequester,
      PublisherAdRequestFactory publisherAdRequestFactory, CoroutineScope coroutineScope) {
    return new PubListingNativeRepositoryImpl(pubListingNativeRequester, publisherAdRequestFactory, coroutineScope);
  }
}
