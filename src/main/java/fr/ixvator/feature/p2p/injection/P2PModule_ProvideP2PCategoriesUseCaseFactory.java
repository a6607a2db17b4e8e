/*
 * Supplies a P2PCategoriesUseCase to Dagger through the static
 * P2PModule.provideP2PCategoriesUseCase, so unlike a companion-based factory it holds no module
 * instance. get() resolves the categories repository, file repository, remote config and user
 * providers on each call, then hands them to the static proxy. The proxy forwards them and refuses
 * a null result. Nothing is cached, so every get() yields the result of a new provide call.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.feature.p2p.usecases.P2PCategoriesUseCase;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepository;

import javax.inject.Provider;

/**
 * Only the four providers are stored, because the provide method it delegates to is static.
 */
public final class P2PModule_ProvideP2PCategoriesUseCaseFactory implements Factory<P2PCategoriesUseCase> {
  private final Provider<P2PCategoriesRepository> categoriesRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<User> userProvider;

  public P2PModule_ProvideP2PCategoriesUseCaseFactory(
      Provider<P2PCategoriesRepository> categoriesRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> userProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public P2PCategoriesUseCase get() {
    // The providers are resolved in argument order before the provide method runs, and an
    // exception from any of them aborts construction.
    return proxyProvideP2PCategoriesUseCase(categoriesRepositoryProvider.get(), fileRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userProvider.get());
  }

  /**
   * Static counterpart to the constructor. It just captures the providers and does not resolve
   * them.
   */
  public static P2PModule_ProvideP2PCategoriesUseCaseFactory create(
      Provider<P2PCategoriesRepository> categoriesRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> userProvider) {
    return new P2PModule_ProvideP2PCategoriesUseCaseFactory(categoriesRepositoryProvider, fileRepositoryProvider, remoteConfigRepositoryProvider, userProvider);
  }

  /**
   * Lets callers build the use case from values they already hold, without going through
   * providers.
   */
  public static P2PCategoriesUseCase proxyProvideP2PCategoriesUseCase(
      P2PCategoriesRepository categoriesRepository, FileRepository fileRepository,
      RemoteConfigRepository remoteConfigRepository, User user) {
    // checkNotNull throws a NullPointerException with this message when the static provide method
    // returns null.
    return Preconditions.checkNotNull(P2PModule.provideP2PCategoriesUseCase(categoriesRepository, fileRepository, remoteConfigRepository, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
