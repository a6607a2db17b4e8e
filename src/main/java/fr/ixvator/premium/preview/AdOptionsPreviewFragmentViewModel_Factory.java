/*
 * Provides AdOptionsPreviewFragmentViewModel instances for Dagger, built from a GetAdByIdUseCase
 * and a RemoteConfigRepository. The two providers given to the constructor or to create() are
 * stored and resolved on every get() call. The resolved values go to newInstance, which invokes
 * the view model constructor. Nothing is cached here, so each get() returns a distinct view model.
 */
package fr.ixvator.premium.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsPreviewFragmentViewModel_Factory implements Factory<AdOptionsPreviewFragmentViewModel> {
  private final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AdOptionsPreviewFragmentViewModel_Factory(
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AdOptionsPreviewFragmentViewModel get() {
    // Both dependencies are resolved before the constructor runs, so an exception from either
    // provider means no view model is built.
    return newInstance(getAdByIdUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static AdOptionsPreviewFragmentViewModel_Factory create(
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdOptionsPreviewFragmentViewModel_Factory(getAdByIdUseCaseProvider, remoteConfigRepositoryProvider);
  }

  public static AdOptionsPreviewFragmentViewModel newInstance(GetAdByIdUseCase getAdByIdUseCase,
      RemoteConfigRepository remoteConfigRepository) {
    return new AdOptionsPreviewFragmentViewModel(getAdByIdUseCase, remoteConfigRepository);
  }
}
