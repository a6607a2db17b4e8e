/*
 * Builds DisplayAdsViewModel.Factory objects from an OldSearchUseCase and an AppIndexingManager.
 * The two providers are kept from creation. Each get resolves both, the search use case first, and
 * passes them to newInstance, which constructs a new Factory. Unlike the ad-view factory bindings,
 * no Ad is among the inputs.
 */
package fr.ixvator.features.adviewcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.appindexing.AppIndexingManager;
import fr.ixvator.usecases.searchusecase.OldSearchUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayAdsViewModel_Factory_Factory implements Factory<DisplayAdsViewModel.Factory> {
  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<AppIndexingManager> appIndexingManagerProvider;

  public DisplayAdsViewModel_Factory_Factory(Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<AppIndexingManager> appIndexingManagerProvider) {
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.appIndexingManagerProvider = appIndexingManagerProvider;
  }

  @Override
  public DisplayAdsViewModel.Factory get() {
    return newInstance(oldSearchUseCaseProvider.get(), appIndexingManagerProvider.get());
  }

  public static DisplayAdsViewModel_Factory_Factory create(
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<AppIndexingManager> appIndexingManagerProvider) {
    return new DisplayAdsViewModel_Factory_Factory(oldSearchUseCaseProvider, appIndexingManagerProvider);
  }

  /**
   * Usable directly when both dependencies are already built; it performs no checks and just
   * forwards the two arguments to the Factory constructor.
   */
  public static DisplayAdsViewModel.Factory newInstance(OldSearchUseCase oldSearchUseCase,
      AppIndexingManager appIndexingManager) {
    return new DisplayAdsViewModel.Factory(oldSearchUseCase, appIndexingManager);
  }
}
