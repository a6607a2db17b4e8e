/*
 * Builds VacancesPreviewUiBinder instances for Dagger from an AdDecreasedPriceUseCase Provider and
 * a ViewHolderRendererFactory Provider, the same two inputs the real-estate binder factory takes.
 * get resolves both Providers and passes the values to newInstance, which calls the constructor
 * with the use case first and the renderer factory second. create wraps the two Providers in a new
 * factory.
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
public final class VacancesPreviewUiBinder_Factory implements Factory<VacancesPreviewUiBinder> {
  private final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  private final Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider;

  public VacancesPreviewUiBinder_Factory(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.viewHolderRendererFactoryProvider = viewHolderRendererFactoryProvider;
  }

  @Override
  public VacancesPreviewUiBinder get() {
    // Called once per requested binder, and each call reads both Providers again instead of
    // reusing earlier values.
    return newInstance(adDecreasedPriceUseCaseProvider.get(), viewHolderRendererFactoryProvider.get());
  }

  public static VacancesPreviewUiBinder_Factory create(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    return new VacancesPreviewUiBinder_Factory(adDecreasedPriceUseCaseProvider, viewHolderRendererFactoryProvider);
  }

  // Static so a caller holding both dependencies can build the binder without this factory.
  public static VacancesPreviewUiBinder newInstance(
      AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      ViewHolderRendererFactory viewHolderRendererFactory) {
    return new VacancesPreviewUiBinder(adDecreasedPriceUseCase, viewHolderRendererFactory);
  }
}
