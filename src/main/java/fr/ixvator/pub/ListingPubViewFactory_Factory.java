/*
 * Constructs ListingPubViewFactory from a LegacyPubListingNativeUseCase and a ReferenceRepository,
 * each fetched from its own provider. get() resolves both providers in order and hands them to
 * newInstance, which calls the constructor. create() only wraps the providers in a new factory and
 * resolves nothing, so the dependencies are looked up later, when get() runs.
 */
package fr.ixvator.pub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.pub.usecases.LegacyPubListingNativeUseCase;
import fr.ixvator.repositories.reference.ReferenceRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ListingPubViewFactory_Factory implements Factory<ListingPubViewFactory> {
  private final Provider<LegacyPubListingNativeUseCase> legacyPubListingNativeUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public ListingPubViewFactory_Factory(
      Provider<LegacyPubListingNativeUseCase> legacyPubListingNativeUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.legacyPubListingNativeUseCaseProvider = legacyPubListingNativeUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public ListingPubViewFactory get() {
    // Each get() builds a new ListingPubViewFactory, and nothing in this class caches the
    // instance.
    return newInstance(legacyPubListingNativeUseCaseProvider.get(), referenceRepositoryProvider.get());
  }

  public static ListingPubViewFactory_Factory create(
      Provider<LegacyPubListingNativeUseCase> legacyPubListingNativeUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new ListingPubViewFactory_Factory(legacyPubListingNativeUseCaseProvider, referenceRepositoryProvider);
  }

  public static ListingPubViewFactory newInstance(
      LegacyPubListingNativeUseCase legacyPubListingNativeUseCase,
      ReferenceRepository referenceRepository) {
    // The argument order matches the constructor: the use case first, then the repository.
    return new ListingPubViewFactory(legacyPubListingNativeUseCase, referenceRepository);
  }
}
