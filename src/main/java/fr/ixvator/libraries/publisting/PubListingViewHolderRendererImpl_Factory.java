/*
 * Supplies PubListingViewHolderRendererImpl instances for dependency injection by taking one
 * layout-type use case and one UI-state use case from their providers and passing them to the
 * renderer's constructor. The factory holds no instance, so every get() asks both providers again
 * and builds a new renderer. create wraps providers into a factory, and newInstance builds a
 * renderer directly from ready dependencies.
 */
package fr.ixvator.libraries.publisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.publistingnativelayouttypeusecase.PubListingNativeLayoutTypeUseCase;
import fr.ixvator.usecases.publistingusecase.PubListingUiStateUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubListingViewHolderRendererImpl_Factory implements Factory<PubListingViewHolderRendererImpl> {
  private final Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider;

  private final Provider<PubListingUiStateUseCase> pubListingUiStateUseCaseProvider;

  public PubListingViewHolderRendererImpl_Factory(
      Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider,
      Provider<PubListingUiStateUseCase> pubListingUiStateUseCaseProvider) {
    this.pubListingNativeLayoutTypeUseCaseProvider = pubListingNativeLayoutTypeUseCaseProvider;
    this.pubListingUiStateUseCaseProvider = pubListingUiStateUseCaseProvider;
  }

  @Override
  public PubListingViewHolderRendererImpl get() {
    // Providers are read in constructor order, the layout-type use case first. Whether they hand
    // back shared or fresh objects depends on how they were bound, not on this factory.
    return newInstance(pubListingNativeLayoutTypeUseCaseProvider.get(), pubListingUiStateUseCaseProvider.get());
  }

  public static PubListingViewHolderRendererImpl_Factory create(
      Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider,
      Provider<PubListingUiStateUseCase> pubListingUiStateUseCaseProvider) {
    return new PubListingViewHolderRendererImpl_Factory(pubListingNativeLayoutTypeUseCaseProvider, pubListingUiStateUseCaseProvider);
  }

  public static PubListingViewHolderRendererImpl newInstance(
      PubListingNativeLayoutTypeUseCase pubListingNativeLayoutTypeUseCase,
      PubListingUiStateUseCase pubListingUiStateUseCase) {
    return new PubListingViewHolderRendererImpl(pubListingNativeLayoutTypeUseCase, pubListingUiStateUseCase);
  }
}
