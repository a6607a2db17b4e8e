/*
 * Builds DiscoveryListingViewModel.Factory objects from five dependencies held as providers: the
 * Application, the around-me, decreased-price and recommendation-by-category use cases, and the
 * discovery tracker. The usual path is create, which stores the providers, then get, which
 * resolves every provider on each call and passes the results by position to newInstance.
 * newInstance can also be called directly when a caller already holds the five objects. Each get
 * call builds a new Factory, and whether its dependencies are shared depends on how each supplied
 * provider behaves.
 */
package fr.ixvator.discovery.listing;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discovery.tracking.DiscoveryTracker;
import fr.ixvator.discovery.widgets.aroundme.TalneRexUseCase;
import fr.ixvator.usecase.recommendation.GetRecommendationByCategoryUseCase;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryListingViewModel_Factory_Factory implements Factory<DiscoveryListingViewModel.Factory> {
  // Providers are stored instead of resolved values, so lookup happens only when get runs and not
  // when this factory is built.
  private final Provider<Application> contextProvider;

  private final Provider<TalneRexUseCase> talneRexUseCaseProvider;

  private final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  private final Provider<GetRecommendationByCategoryUseCase> getRecommendationByCategoryUseCaseProvider;

  private final Provider<DiscoveryTracker> discoveryTrackerProvider;

  public DiscoveryListingViewModel_Factory_Factory(Provider<Application> contextProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<GetRecommendationByCategoryUseCase> getRecommendationByCategoryUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider) {
    this.contextProvider = contextProvider;
    this.talneRexUseCaseProvider = talneRexUseCaseProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.getRecommendationByCategoryUseCaseProvider = getRecommendationByCategoryUseCaseProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
  }

  @Override
  public DiscoveryListingViewModel.Factory get() {
    // Providers are resolved left to right in newInstance's parameter order, and every call
    // resolves all five again.
    return newInstance(contextProvider.get(), talneRexUseCaseProvider.get(), adDecreasedPriceUseCaseProvider.get(), getRecommendationByCategoryUseCaseProvider.get(), discoveryTrackerProvider.get());
  }

  public static DiscoveryListingViewModel_Factory_Factory create(
      Provider<Application> contextProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<GetRecommendationByCategoryUseCase> getRecommendationByCategoryUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider) {
    return new DiscoveryListingViewModel_Factory_Factory(contextProvider, talneRexUseCaseProvider, adDecreasedPriceUseCaseProvider, getRecommendationByCategoryUseCaseProvider, discoveryTrackerProvider);
  }

  // This is the one place in this class that calls the Factory constructor, so a change to that
  // constructor's parameters must be mirrored here, in get and in the fields and create.
  public static DiscoveryListingViewModel.Factory newInstance(Application context,
      TalneRexUseCase talneRexUseCase, AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      GetRecommendationByCategoryUseCase getRecommendationByCategoryUseCase,
      DiscoveryTracker discoveryTracker) {
    return new DiscoveryListingViewModel.Factory(context, talneRexUseCase, adDecreasedPriceUseCase, getRecommendationByCategoryUseCase, discoveryTracker);
  }
}
