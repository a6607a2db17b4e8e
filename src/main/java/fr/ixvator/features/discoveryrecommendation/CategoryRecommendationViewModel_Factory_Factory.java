/*
 * Supplies CategoryRecommendationViewModel.Factory objects for Dagger from five providers: the
 * Application, three use cases and a DiscoveryRecommendationTracker. create wraps the providers in
 * this factory. get pulls one value from each provider and hands them to newInstance, which calls
 * the Factory constructor directly, so newInstance also works without providers. Nothing is cached
 * here, so each get call builds a new Factory.
 */
package fr.ixvator.features.discoveryrecommendation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecase.recommendation.GetAllRecommendationsUseCase;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;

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
public final class CategoryRecommendationViewModel_Factory_Factory implements Factory<CategoryRecommendationViewModel.Factory> {
  // Each provider is kept as given and only queried inside get, so values are resolved at each
  // request rather than when this factory is built.
  private final Provider<Application> contextProvider;

  private final Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  private final Provider<DiscoveryRecommendationTracker> trackerProvider;

  public CategoryRecommendationViewModel_Factory_Factory(Provider<Application> contextProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<DiscoveryRecommendationTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.getAllRecommendationsUseCaseProvider = getAllRecommendationsUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CategoryRecommendationViewModel.Factory get() {
    // Values are read from the providers in constructor order; whether a provider returns a new or
    // a shared object depends on its own scoping, not on this class.
    return newInstance(contextProvider.get(), getAllRecommendationsUseCaseProvider.get(), renveLioUseCaseProvider.get(), adDecreasedPriceUseCaseProvider.get(), trackerProvider.get());
  }

  // Static equivalent of the constructor, taking the same five providers in the same order.
  public static CategoryRecommendationViewModel_Factory_Factory create(
      Provider<Application> contextProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<DiscoveryRecommendationTracker> trackerProvider) {
    return new CategoryRecommendationViewModel_Factory_Factory(contextProvider, getAllRecommendationsUseCaseProvider, renveLioUseCaseProvider, adDecreasedPriceUseCaseProvider, trackerProvider);
  }

  public static CategoryRecommendationViewModel.Factory newInstance(Application context,
      GetAllRecommendationsUseCase getAllRecommendationsUseCase, RenveLioUseCase renveLioUseCase,
      AdDecreasedPriceUseCase adDecreasedPriceUseCase, DiscoveryRecommendationTracker tracker) {
    // Arguments go straight to the Factory constructor, with no null check here.
    return new CategoryRecommendationViewModel.Factory(context, getAllRecommendationsUseCase, renveLioUseCase, adDecreasedPriceUseCase, tracker);
  }
}
