/*
 * Produces PubListingUiStateUseCase objects from a native-layout-type use case and a resources
 * provider. These are the same two inputs that PubListingViewHolderSizeUseCase takes. The
 * providers are stored at construction, and resolving them waits until get. get pulls one value
 * from each and passes them through newInstance to the constructor.
 */
package fr.ixvator.usecases.publistingusecase;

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
public final class PubListingUiStateUseCase_Factory implements Factory<PubListingUiStateUseCase> {
  private final Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider;

  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  public PubListingUiStateUseCase_Factory(
      Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    this.pubListingNativeLayoutTypeUseCaseProvider = pubListingNativeLayoutTypeUseCaseProvider;
    this.pubListingResourcesProvider = pubListingResourcesProvider;
  }

  /**
   * The layout type is resolved before the resources because arguments are evaluated left to
   * right. Each call repeats both lookups instead of reusing earlier results.
   */
  @Override
  public PubListingUiStateUseCase get() {
    return newInstance(pubListingNativeLayoutTypeUseCaseProvider.get(), pubListingResourcesProvider.get());
  }

  /**
   * Only wraps the two providers. Neither dependency is touched until get is invoked on the
   * returned factory.
   */
  public static PubListingUiStateUseCase_Factory create(
      Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    return new PubListingUiStateUseCase_Factory(pubListingNativeLayoutTypeUseCaseProvider, pubListingResourcesProvider);
  }

  public static PubListingUiStateUseCase newInstance(
      PubListingNativeLayoutTypeUseCase pubListingNativeLayoutTypeUseCase,
      PubListingResourcesProvider pubListingResourcesProvider) {
    return new PubListingUiStateUseCase(pubListingNativeLayoutTypeUseCase, pubListingResourcesProvider);
  }
}
