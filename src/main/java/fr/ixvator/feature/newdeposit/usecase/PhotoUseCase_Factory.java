/*
 * Assembles PhotoUseCase from six collaborators: the current User, remote configuration, reference
 * data, the deposit photo repository, a NewDepositUseCase and a thumbnail loader. Each
 * collaborator is held as a provider and resolved only inside get(), which then delegates to
 * newPhotoUseCase(). create() and the constructor just store the six providers. Because every
 * dependency is fetched per call, the scope of each provider decides which collaborators are
 * shared across PhotoUseCase instances.
 */
package fr.ixvator.feature.newdeposit.usecase;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.feature.newdeposit.photo.NewThumbnailLoader;
import fr.ixvator.repositories.newdeposit.repository.DepositPhotoRepository;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class PhotoUseCase_Factory implements Factory<PhotoUseCase> {
  private final Provider<User> userProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<DepositPhotoRepository> depositPhotoRepositoryProvider;

  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<NewThumbnailLoader> thumbnailLoaderProvider;

  public PhotoUseCase_Factory(Provider<User> userProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<DepositPhotoRepository> depositPhotoRepositoryProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<NewThumbnailLoader> thumbnailLoaderProvider) {
    this.userProvider = userProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.depositPhotoRepositoryProvider = depositPhotoRepositoryProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.thumbnailLoaderProvider = thumbnailLoaderProvider;
  }

  @Override
  public PhotoUseCase get() {
    // The six providers are queried in the order the PhotoUseCase constructor expects. If any
    // provider's get() throws, construction stops before PhotoUseCase is created.
    return newPhotoUseCase(userProvider.get(), remoteConfigRepositoryProvider.get(), referenceRepositoryProvider.get(), depositPhotoRepositoryProvider.get(), depositUseCaseProvider.get(), thumbnailLoaderProvider.get());
  }

  public static PhotoUseCase_Factory create(Provider<User> userProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<DepositPhotoRepository> depositPhotoRepositoryProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<NewThumbnailLoader> thumbnailLoaderProvider) {
    return new PhotoUseCase_Factory(userProvider, remoteConfigRepositoryProvider, referenceRepositoryProvider, depositPhotoRepositoryProvider, depositUseCaseProvider, thumbnailLoaderProvider);
  }

  /**
   * Builds PhotoUseCase directly from dependencies that are already resolved, so callers can skip
   * the providers altogether.
   */
  public static PhotoUseCase newPhotoUseCase(User user,
      RemoteConfigRepository remoteConfigRepository,
      ReferenceRepository referenceRepository, DepositPhotoRepository depositPhotoRepository,
      NewDepositUseCase depositUseCase, NewThumbnailLoader thumbnailLoader) {
    return new PhotoUseCase(user, remoteConfigRepository, referenceRepository, depositPhotoRepository, depositUseCase, thumbnailLoader);
  }
}
