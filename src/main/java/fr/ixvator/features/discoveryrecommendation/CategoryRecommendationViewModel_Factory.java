/*
 * Builds CategoryRecommendationViewModel from seven injected dependencies: a SavedStateHandle,
 * GetAllRecommendationsUseCase, RenveLioUseCaseOld, AdDecreasedPriceUseCase, ListingUIModelMapper,
 * DiscoveryRecommendationTracker and ListingBuilder. The factory holds one Provider per
 * dependency. get asks each provider for a value and passes the seven values to newInstance, which
 * calls the view model's constructor. create is the static entry point for building the factory,
 * and newInstance can also be called directly with ready values.
 */
package fr.ixvator.features.discoveryrecommendation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.listingfactory.ListingBuilder;
import fr.ixvator.listing.legacy.mapper.ListingUIModelMapper;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.recommendation.GetAllRecommendationsUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryRecommendationViewModel_Factory implements Factory<CategoryRecommendationViewModel> {
  /**
   * Each field is read only in get, and each call to get asks every provider again. Whether the
   * same object comes back each time depends on how that provider is bound, not on this class.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public final Provider<ListingUIModelMapper> listingUIModelMapperProvider;

  public final Provider<DiscoveryRecommendationTracker> trackerProvider;

  public final Provider<ListingBuilder> listingBuilderProvider;

  /**
   * The providers are stored as given, with no null checks, so a null provider only fails later,
   * when get calls it.
   */
  public CategoryRecommendationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<ListingUIModelMapper> listingUIModelMapperProvider,
      Provider<DiscoveryRecommendationTracker> trackerProvider,
      Provider<ListingBuilder> listingBuilderProvider) {
    this.handleProvider = handleProvider;
    this.getAllRecommendationsUseCaseProvider = getAllRecommendationsUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.listingUIModelMapperProvider = listingUIModelMapperProvider;
    this.trackerProvider = trackerProvider;
    this.listingBuilderProvider = listingBuilderProvider;
  }

  @Override
  public CategoryRecommendationViewModel get() {
    // Values are pulled in constructor parameter order, handle first and listingBuilder last.
    // Reordering parameters in the view model means changing this call, newInstance and create
    // together, because most of the seven types differ and a mismatch fails to compile.
    return newInstance(handleProvider.get(), getAllRecommendationsUseCaseProvider.get(), renveLioUseCaseProvider.get(), adDecreasedPriceUseCaseProvider.get(), listingUIModelMapperProvider.get(), trackerProvider.get(), listingBuilderProvider.get());
  }

  public static CategoryRecommendationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<ListingUIModelMapper> listingUIModelMapperProvider,
      Provider<DiscoveryRecommendationTracker> trackerProvider,
      Provider<ListingBuilder> listingBuilderProvider) {
    // Does no more than call the constructor, which keeps the arguments in the same order.
    return new CategoryRecommendationViewModel_Factory(handleProvider, getAllRecommendationsUseCaseProvider, renveLioUseCaseProvider, adDecreasedPriceUseCaseProvider, listingUIModelMapperProvider, trackerProvider, listingBuilderProvider);
  }

  public static CategoryRecommendationViewModel newInstance(SavedStateHandle handle,
      GetAllRecommendationsUseCase getAllRecommendationsUseCase,
      RenveLioUseCaseOld renveLioUseCase, AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      ListingUIModelMapper listingUIModelMapper,
      DiscoveryRecommendationTracker tracker, ListingBuilder listingBuilder) {
    // Creates a new view model on every call; no instance is cached here.
    return new CategoryRecommendationViewModel(handle, getAllRecommendationsUseCase, renveLioUseCase, adDecreasedPriceUseCase, listingUIModelMapper, tracker, listingBuilder);
  }
}
