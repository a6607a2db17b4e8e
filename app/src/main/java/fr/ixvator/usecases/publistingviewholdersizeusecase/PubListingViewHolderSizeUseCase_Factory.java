/*
 * Creates PubListingViewHolderSizeUseCase objects from two dependencies: a native-layout-type use
 * case and a resources provider. Both providers stay unresolved until get, which fetches one value
 * from each and forwards them to newInstance. The static create and newInstance methods let other
 * wiring reuse the same construction without calling this class's constructor directly.
 */
package fr.ixvator.usecases.publistingviewholdersizeusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider;
import fr.ixvator.usecases.publistingnativelayouttypeusecase.PubListingNativeLayoutTypeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubListingViewHolderSizeUseCase_Factory implements Factory<PubListingViewHolderSizeUseCase> {
  private final Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider;

  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  public PubListingViewHolderSizeUseCase_Factory(
      Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    this.pubListingNativeLayoutTypeUseCaseProvider = pubListingNativeLayoutTypeUseCaseProvider;
    this.pubListingResourcesProvider = pubListingResourcesProvider;
  }

  /**
   * Java evaluates arguments left to right, so the layout-type provider is queried before the
   * resources provider. If the first one throws, the second is never called and no use case is
   * built.
   */
  @Override
  public PubListingViewHolderSizeUseCase get() {
    return newInstance(pubListingNativeLayoutTypeUseCaseProvider.get(), pubListingResourcesProvider.get());
  }

  public static PubListingViewHolderSizeUseCase_Factory create(
      Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    return new PubListingViewHolderSizeUseCase_Factory(pubListingNativeLayoutTypeUseCaseProvider, pubListingResourcesProvider);
  }

  /**
   * Both arguments are passed by position, layout type first and resources second. Swapping them
   * here without changing the constructor would not compile, because their types differ.
   */
  public static PubListingViewHolderSizeUseCase newInstance(
      PubListingNativeLayoutTypeUseCase pubListingNativeLayoutTypeUseCase,
      PubListingResourcesProvider pubListingResourcesProvider) {
    return new PubListingViewHolderSizeUseCase(pubListingNativeLayoutTypeUseCase, pubListingResourcesProvider);
  }
}
