/*
 * Lets AdUiModelMapper be built on demand from a Provider of AdDecreasedPriceUseCase; get()
 * resolves the use case and constructs the mapper through newInstance.
 */
package fr.ixvator.features.zalrevik.ui.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;

import javax.inject.Provider;

/**
 * Holds no cache, so each get() constructs a new AdUiModelMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdUiModelMapper_Factory implements Factory<AdUiModelMapper> {
  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public AdUiModelMapper_Factory(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider) {
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
  }

  @Override
  public AdUiModelMapper get() {
    return newInstance(adDecreasedPriceUseCaseProvider.get());
  }

  public static AdUiModelMapper_Factory create(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider) {
    return new AdUiModelMapper_Factory(adDecreasedPriceUseCaseProvider);
  }

  /**
   * Shared by get() and by callers that supply the use case directly, so the constructor call
   * lives in one place.
   */
  public static AdUiModelMapper newInstance(AdDecreasedPriceUseCase adDecreasedPriceUseCase) {
    return new AdUiModelMapper(adDecreasedPriceUseCase);
  }
}
