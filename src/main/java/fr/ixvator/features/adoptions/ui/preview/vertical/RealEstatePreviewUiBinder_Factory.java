/*
 * Creates RealEstatePreviewUiBinder objects, which need an AdDecreasedPriceUseCase and a
 * ViewHolderRendererFactory. The two providers are stored at construction and read only in get,
 * which passes their values to newInstance. newInstance holds the one constructor call, so its
 * argument order, use case before renderer factory, must match the binder constructor.
 */
package fr.ixvator.features.adoptions.ui.preview.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstatePreviewUiBinder_Factory implements Factory<RealEstatePreviewUiBinder> {
  /**
   * Kept as a provider rather than an instance, so creating this factory does not force the use
   * case to be built.
   */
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
    // Resolves the use case first, then the renderer factory, and builds a new binder on every
    // call.
    return newInstance(adDecreasedPriceUseCaseProvider.get(), viewHolderRendererFactoryProvider.get());
  }

  public static RealEstatePreviewUiBinder_Factory create(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    return new RealEstatePreviewUiBinder_Factory(adDecreasedPriceUseCaseProvider, viewHolderRendererFactoryProvider);
  }

  public static RealEstatePreviewUiBinder newInstance(
      AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      ViewHolderRendererFactory viewHolderRendererFactory) {
    return new RealEstatePreviewUiBinder(adDecreasedPriceUseCase, viewHolderRendererFactory);
  }
}
