/*
 * Builds RatingCardViewModel from a brand name string and a RatingCardUseCase. get() resolves both
 * providers in constructor order, brand name first, and passes the values to newInstance, which
 * calls the view-model constructor directly. The static create() builds the factory from the two
 * providers, and newInstance serves callers that already hold both values.
 */
package fr.ixvator.rating.inapp.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.rating.inapp.RatingCardUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingCardViewModel_Factory implements Factory<RatingCardViewModel> {
  public final Provider<String> brandNameProvider;

  public final Provider<RatingCardUseCase> ratingCardUseCaseProvider;

  public RatingCardViewModel_Factory(Provider<String> brandNameProvider,
      Provider<RatingCardUseCase> ratingCardUseCaseProvider) {
    this.brandNameProvider = brandNameProvider;
    this.ratingCardUseCaseProvider = ratingCardUseCaseProvider;
  }

  @Override
  public RatingCardViewModel get() {
    // Each call queries both providers and constructs a new view model, so any caching has to
    // happen in whatever calls get().
    return newInstance(brandNameProvider.get(), ratingCardUseCaseProvider.get());
  }

  public static RatingCardViewModel_Factory create(Provider<String> brandNameProvider,
      Provider<RatingCardUseCase> ratingCardUseCaseProvider) {
    return new RatingCardViewModel_Factory(brandNameProvider, ratingCardUseCaseProvider);
  }

  public static RatingCardViewModel newInstance(String brandName,
      RatingCardUseCase ratingCardUseCase) {
    return new RatingCardViewModel(brandName, ratingCardUseCase);
  }
}
