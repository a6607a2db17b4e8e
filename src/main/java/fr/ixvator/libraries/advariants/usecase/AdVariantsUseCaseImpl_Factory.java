/*
 * Creates AdVariantsUseCaseImpl by resolving an AdVariantsRepository and a RemoteConfigRepository
 * from their Providers and passing both to newInstance. The repository is requested by the
 * AdVariantsRepository type, so the use case receives whatever implementation is bound to that
 * type.
 */
package fr.ixvator.libraries.advariants.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.advariants.repository.AdVariantsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdVariantsUseCaseImpl_Factory implements Factory<AdVariantsUseCaseImpl> {
  // Typed by the AdVariantsRepository type rather than a concrete class, so swapping the bound
  // implementation needs no change here.
  private final Provider<AdVariantsRepository> repositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AdVariantsUseCaseImpl_Factory(Provider<AdVariantsRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AdVariantsUseCaseImpl get() {
    // The repository is resolved before remote config; an exception from the first Provider stops
    // the second from running.
    return newInstance(repositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static AdVariantsUseCaseImpl_Factory create(
      Provider<AdVariantsRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdVariantsUseCaseImpl_Factory(repositoryProvider, remoteConfigRepositoryProvider);
  }

  // Argument order mirrors the constructor: repository first, then remote config.
  public static AdVariantsUseCaseImpl newInstance(AdVariantsRepository repository,
      RemoteConfigRepository remoteConfigRepository) {
    return new AdVariantsUseCaseImpl(repository, remoteConfigRepository);
  }
}
