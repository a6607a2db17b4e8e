/*
 * Creates ListingUseCase objects from eight dependencies. They cover listing resources, a
 * ListingBuilder.Factory, an ad-history use case, a local repository, sponsored-ad and ad-position
 * lookups, a ListingUniqueUUID and a coroutine dispatcher. create stores one provider for each.
 * Each get resolves all eight in field order and passes them by position to newInstance, which
 * calls the ListingUseCase constructor. Two of the dependencies are themselves factories or
 * providers of further objects, so the resulting use case can build listing builders per search
 * instead of receiving a fixed one.
 */
package fr.ixvator.usecases.searchlisting;

import com.fenlelia.libraries.pubretriever.GetAdPositionLbcType;
import com.fenlelia.libraries.pubretriever.GetSponsoredAdMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider;
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded Dispatcher qualifier means the CoroutineDispatcher given here is the one bound
 * under that qualifier, not an unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingUseCase_Factory implements Factory<ListingUseCase> {
  public final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  // This provider yields the ListingBuilder.Factory adapter, not a builder. A builder needs search
  // results and request data that only exist when the use case runs.
  public final Provider<ListingBuilder.Factory> listingBuilderFactoryProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider;

  public final Provider<GetSponsoredAdMap> getSponsoredAdMapProvider;

  public final Provider<GetAdPositionLbcType> getAdPositionLbcTypeProvider;

  // This holds a ListingUniqueUUID, a separate type from GetListingUniqueUUID, which has its own
  // factory in this package.
  public final Provider<ListingUniqueUUID> listingUniqueUUIDProvider;

  // The dispatcher is passed to the use case like any other dependency. Which thread pool it
  // represents depends on the binding behind the Dispatcher qualifier.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor only stores the providers. No dependency is resolved, or checked for null,
  // until get runs.
  public ListingUseCase_Factory(Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<ListingBuilder.Factory> listingBuilderFactoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<GetSponsoredAdMap> getSponsoredAdMapProvider,
      Provider<GetAdPositionLbcType> getAdPositionLbcTypeProvider,
      Provider<ListingUniqueUUID> listingUniqueUUIDProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.pubListingResourcesProvider = pubListingResourcesProvider;
    this.listingBuilderFactoryProvider = listingBuilderFactoryProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.renveLioLocalRepositoryProvider = renveLioLocalRepositoryProvider;
    this.getSponsoredAdMapProvider = getSponsoredAdMapProvider;
    this.getAdPositionLbcTypeProvider = getAdPositionLbcTypeProvider;
    this.listingUniqueUUIDProvider = listingUniqueUUIDProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ListingUseCase get() {
    // All eight providers are invoked on every call, so each ListingUseCase is new even when some
    // providers return shared objects.
    return newInstance(pubListingResourcesProvider.get(), listingBuilderFactoryProvider.get(), adObreRiaUseCaseProvider.get(), renveLioLocalRepositoryProvider.get(), getSponsoredAdMapProvider.get(), getAdPositionLbcTypeProvider.get(), listingUniqueUUIDProvider.get(), dispatcherProvider.get());
  }

  // This static entry point for wiring returns a new factory for each call, holding the given
  // providers.
  public static ListingUseCase_Factory create(
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<ListingBuilder.Factory> listingBuilderFactoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<GetSponsoredAdMap> getSponsoredAdMapProvider,
      Provider<GetAdPositionLbcType> getAdPositionLbcTypeProvider,
      Provider<ListingUniqueUUID> listingUniqueUUIDProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ListingUseCase_Factory(pubListingResourcesProvider, listingBuilderFactoryProvider, adObreRiaUseCaseProvider, renveLioLocalRepositoryProvider, getSponsoredAdMapProvider, getAdPositionLbcTypeProvider, listingUniqueUUIDProvider, dispatcherProvider);
  }

  // The arguments map by position onto ListingUseCase's constructor, so parameters with distinct
  // types cannot be swapped silently, but their order still has to follow the constructor.
  public static ListingUseCase newInstance(
      PubListingResourcesProvider pubListingResourcesProvider,
      ListingBuilder.Factory listingBuilderFactory, AdObreRiaUseCase adObreRiaUseCase,
      RenveLioLocalRepository renveLioLocalRepository, GetSponsoredAdMap getSponsoredAdMap,
      GetAdPositionLbcType getAdPositionLbcType, ListingUniqueUUID listingUniqueUUID,
      CoroutineDispatcher dispatcher) {
    return new ListingUseCase(pubListingResourcesProvider, listingBuilderFactory, adObreRiaUseCase, renveLioLocalRepository, getSponsoredAdMap, getAdPositionLbcType, listingUniqueUUID, dispatcher);
  }
}
