/*
 * Supplies AdOptionsPreviewFragmentViewModel objects, combining a GetAdByIdUseCase with a
 * RemoteConfigRepository. Both dependencies are held as providers and resolved only inside get, so
 * building the factory resolves nothing. get then delegates to the static newInstance, which other
 * code can also call directly with dependencies it has already built.
 */
package fr.ixvator.features.adoptions.ui.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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
    // Each call resolves both providers again and constructs a new view model; nothing is cached
    // here, so any sharing comes from how the providers are bound.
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
