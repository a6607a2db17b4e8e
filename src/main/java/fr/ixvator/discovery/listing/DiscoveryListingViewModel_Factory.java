/*
 * Builds DiscoveryListingViewModel instances for Dagger from six providers: the saved state
 * handle, the TalneRex use case, the recommendation by category use case, the RenveLio use case,
 * the listing tracker and the listing builder. The factory only holds the providers. Each get
 * resolves all six in constructor order and passes them to newInstance, which calls the
 * constructor, so every call yields a new view model.
 */
package fr.ixvator.discovery.listing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discovery.tracking.DiscoveryListingTracker;
import fr.ixvator.discovery.widgets.aroundme.TalneRexUseCase;
import fr.ixvator.libraries.listingfactory.ListingBuilder;
import fr.ixvator.usecases.recommendation.GetRecommendationByCategoryUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DiscoveryListingViewModel_Factory implements Factory<DiscoveryListingViewModel> {
  /**
   * Provider fields are kept rather than resolved values, so dependencies are looked up only when
   * get is called.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<TalneRexUseCase> talneRexUseCaseProvider;

  public final Provider<GetRecommendationByCategoryUseCase> getRecommendationByCategoryUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<DiscoveryListingTracker> trackerProvider;

  public final Provider<ListingBuilder> listingBuilderProvider;

  public DiscoveryListingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<GetRecommendationByCategoryUseCase> getRecommendationByCategoryUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<DiscoveryListingTracker> trackerProvider,
      Provider<ListingBuilder> listingBuilderProvider) {
    // Each provider is stored as given; a null provider is not rejected here and would only fail
    // when get dereferences it.
    this.handleProvider = handleProvider;
    this.talneRexUseCaseProvider = talneRexUseCaseProvider;
    this.getRecommendationByCategoryUseCaseProvider = getRecommendationByCategoryUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.listingBuilderProvider = listingBuilderProvider;
  }

  @Override
  public DiscoveryListingViewModel get() {
    // Argument order must match the DiscoveryListingViewModel constructor, with the tracker and
    // listing builder last, after the handle and the three use cases.
    return newInstance(handleProvider.get(), talneRexUseCaseProvider.get(), getRecommendationByCategoryUseCaseProvider.get(), renveLioUseCaseProvider.get(), trackerProvider.get(), listingBuilderProvider.get());
  }

  public static DiscoveryListingViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<GetRecommendationByCategoryUseCase> getRecommendationByCategoryUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<DiscoveryListingTracker> trackerProvider,
      Provider<ListingBuilder> listingBuilderProvider) {
    return new DiscoveryListingViewModel_Factory(handleProvider, talneRexUseCaseProvider, getRecommendationByCategoryUseCaseProvider, renveLioUseCaseProvider, trackerProvider, listingBuilderProvider);
  }

  /**
   * newInstance skips the providers entirely, so callers that already hold the six dependencies
   * can construct the view model without going through get.
   */
  public static DiscoveryListingViewModel newInstance(SavedStateHandle handle,
      TalneRexUseCase talneRexUseCase,
      GetRecommendationByCategoryUseCase getRecommendationByCategoryUseCase,
      RenveLioUseCaseOld renveLioUseCase, DiscoveryListingTracker tracker,
      ListingBuilder listingBuilder) {
    return new DiscoveryListingViewModel(handle, talneRexUseCase, getRecommendationByCategoryUseCase, renveLioUseCase, tracker, listingBuilder);
  }
}
