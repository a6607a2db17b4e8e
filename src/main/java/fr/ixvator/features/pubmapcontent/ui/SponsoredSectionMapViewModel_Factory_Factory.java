/*
 * Provides SponsoredSectionMapViewModel.Factory objects for Dagger from three providers: a
 * SavedStateRegistryOwner, a PubSolreTorUseCase and a PubUserGeodataUseCase. create stores the
 * providers. get pulls one value from each and passes them to newInstance, which calls the Factory
 * constructor. newInstance can also be called directly with ready values.
 */
package fr.ixvator.features.pubmapcontent.ui;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.pub.usecases.PubUserGeodataUseCase;
import fr.ixvator.usecases.pubsponsoredmap.PubSolreTorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SponsoredSectionMapViewModel_Factory_Factory implements Factory<SponsoredSectionMapViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<PubSolreTorUseCase> locationUseCaseProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  public SponsoredSectionMapViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<PubSolreTorUseCase> locationUseCaseProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
  }

  @Override
  public SponsoredSectionMapViewModel.Factory get() {
    // Each call to get asks every provider again and builds a new Factory, and nothing is cached
    // here. Whether the three arguments are shared between calls depends only on how those
    // providers are scoped.
    return newInstance(ownerProvider.get(), locationUseCaseProvider.get(), pubUserGeodataUseCaseProvider.get());
  }

  public static SponsoredSectionMapViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<PubSolreTorUseCase> locationUseCaseProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider) {
    return new SponsoredSectionMapViewModel_Factory_Factory(ownerProvider, locationUseCaseProvider, pubUserGeodataUseCaseProvider);
  }

  public static SponsoredSectionMapViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, PubSolreTorUseCase locationUseCase,
      PubUserGeodataUseCase pubUserGeodataUseCase) {
    // Arguments are passed in the same order as the constructor parameters: owner, location use
    // case, then geodata use case.
    return new SponsoredSectionMapViewModel.Factory(owner, locationUseCase, pubUserGeodataUseCase);
  }
}
