/*
 * Builds RealEstatePreviewUiBinder instances for Dagger from an AdDecreasedPriceUseCase Provider
 * and a ViewHolderRendererFactory Provider. get reads both Providers and passes the values to
 * newInstance, which calls the binder's constructor in that order. create wraps the Providers.
 * VerticalizationPreviewUiBinder_Factory receives a Provider of this binder, so this factory's get
 * runs only when that Provider is read.
 */
package fr.ixvator.features.adoptions.preview.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealEstatePreviewUiBinder_Factory implements Factory<RealEstatePreviewUiBinder> {
  private final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  private final Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider;

  public RealEstatePreviewUiBinder_Factory(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.viewHolderRendererFactoryProvider = viewHolderRendererFactoryProvider;
  }

  @Override
  public RealEstatePreviewUiBinder get() {
    // Both Providers are read on each call, so every new binder gets its dependencies at that
    // moment, in use-case-then-renderer order.
    return newInstance(adDecreasedPriceUseCaseProvider.get(), viewHolderRendererFactoryProvider.get());
  }

  public static RealEstatePreviewUiBinder_Factory create(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    return new RealEstatePreviewUiBinder_Factory(adDecreasedPriceUseCaseProvider, viewHolderRendererFactoryProvider);
  }

  // Static so the binder can be built from dependencies that are already resolved.
  public static RealEstatePreviewUiBinder newInstance(
      AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      ViewHolderRendererFactory viewHolderRendererFactory) {
    return new RealEstatePreviewUiBinder(adDecreasedPriceUseCase, viewHolderRendererFactory);
  }
}
