/*
 * Builds DepositPhotoViewModelFactory objects from five dependencies: a UriProvider, the photo use
 * case, the supplementary photo use case, the new-deposit use case and the photo tracker. The
 * providers are stored at construction and resolved only in get. As a result, each get call builds
 * a new factory with freshly obtained dependencies. create wires the providers.
 * newDepositPhotoViewModelFactory builds the same object from ready instances.
 */
package fr.ixvator.feature.newdeposit.photo;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.feature.newdeposit.tracking.DepositPhotoTracker;
import fr.ixvator.feature.newdeposit.usecase.DepositPhotoSupUseCase;
import fr.ixvator.feature.newdeposit.usecase.PhotoUseCase;
import fr.ixvator.feature.newdeposit.utils.UriProvider;

import javax.inject.Provider;

public final class DepositPhotoViewModelFactory_Factory implements Factory<DepositPhotoViewModelFactory> {
  /**
   * Despite its name, this field is a Provider whose get returns a UriProvider. It is not itself
   * the UriProvider handed to the factory.
   */
  private final Provider<UriProvider> uriProvider;

  private final Provider<PhotoUseCase> photoUseCaseProvider;

  private final Provider<DepositPhotoSupUseCase> depositPhotoSupUseCaseProvider;

  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<DepositPhotoTracker> photoTrackerProvider;

  public DepositPhotoViewModelFactory_Factory(Provider<UriProvider> uriProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<DepositPhotoSupUseCase> depositPhotoSupUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositPhotoTracker> photoTrackerProvider) {
    this.uriProvider = uriProvider;
    this.photoUseCaseProvider = photoUseCaseProvider;
    this.depositPhotoSupUseCaseProvider = depositPhotoSupUseCaseProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.photoTrackerProvider = photoTrackerProvider;
  }

  @Override
  public DepositPhotoViewModelFactory get() {
    // The five providers are resolved left to right in the constructor's parameter order. Any
    // failure in one of them stops construction before the later providers are asked.
    return new DepositPhotoViewModelFactory(uriProvider.get(), photoUseCaseProvider.get(), depositPhotoSupUseCaseProvider.get(), depositUseCaseProvider.get(), photoTrackerProvider.get());
  }

  public static DepositPhotoViewModelFactory_Factory create(Provider<UriProvider> uriProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<DepositPhotoSupUseCase> depositPhotoSupUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositPhotoTracker> photoTrackerProvider) {
    return new DepositPhotoViewModelFactory_Factory(uriProvider, photoUseCaseProvider, depositPhotoSupUseCaseProvider, depositUseCaseProvider, photoTrackerProvider);
  }

  /**
   * The parameters ending in P are the plain use-case instances, not providers. They are forwarded
   * in the same order that get uses.
   */
  public static DepositPhotoViewModelFactory newDepositPhotoViewModelFactory(UriProvider uriProvider,
      PhotoUseCase photoUseCaseP, DepositPhotoSupUseCase depositPhotoSupUseCaseP,
      NewDepositUseCase depositUseCase, DepositPhotoTracker photoTracker) {
    return new DepositPhotoViewModelFactory(uriProvider, photoUseCaseP, depositPhotoSupUseCaseP, depositUseCase, photoTracker);
  }
}
