/*
 * Builds AdOptionsPreviewFragmentViewModel instances for Dagger from a GetAdByIdUseCase Provider
 * and a RemoteConfigRepository Provider. get resolves both Providers and hands the values to
 * newInstance, which calls the constructor with the use case first and the repository second.
 * create wraps the two Providers in a new factory. Each get call yields a new view model, and its
 * dependencies are shared only if their Providers return the same objects.
 */
package fr.ixvator.features.adoptions.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The use case Provider is read before the repository Provider, and both are read on every
    // call.
    return newInstance(getAdByIdUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static AdOptionsPreviewFragmentViewModel_Factory create(
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdOptionsPreviewFragmentViewModel_Factory(getAdByIdUseCaseProvider, remoteConfigRepositoryProvider);
  }

  // Static so the view model can be built directly from dependencies that are already resolved.
  public static AdOptionsPreviewFragmentViewModel newInstance(GetAdByIdUseCase getAdByIdUseCase,
      RemoteConfigRepository remoteConfigRepository) {
    return new AdOptionsPreviewFragmentViewModel(getAdByIdUseCase, remoteConfigRepository);
  }
}
