/*
 * Supplies a P2PCategoriesUseCase to Dagger by delegating to provideP2PCategoriesUseCase on a
 * P2PModule.Companion instance. The four dependencies come from the categories repository, file
 * repository, remote config and user providers. get() resolves every provider and passes the
 * results to the static proxy, which calls the companion and rejects a null result. Nothing is
 * cached here, so every get() call asks the companion for a new result.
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

public final class P2PModule_Companion_ProvideP2PCategoriesUseCaseFactory implements Factory<P2PCategoriesUseCase> {
  /**
   * This is the companion object that does the construction. It is held as an instance because its
   * provide method is called on it rather than statically.
   */
  private final P2PModule.Companion module;

  private final Provider<P2PCategoriesRepository> categoriesRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<User> userProvider;

  public P2PModule_Companion_ProvideP2PCategoriesUseCaseFactory(P2PModule.Companion module,
      Provider<P2PCategoriesRepository> categoriesRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> userProvider) {
    this.module = module;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public P2PCategoriesUseCase get() {
    // All four providers are resolved on every call, in argument order, before the companion
    // method runs. A provider that throws therefore stops the use case from being built.
    return proxyProvideP2PCategoriesUseCase(module, categoriesRepositoryProvider.get(), fileRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor. It only stores the companion and
   * providers, and none of them is resolved yet.
   */
  public static P2PModule_Companion_ProvideP2PCategoriesUseCaseFactory create(
      P2PModule.Companion module,
      Provider<P2PCategoriesRepository> categoriesRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> userProvider) {
    return new P2PModule_Companion_ProvideP2PCategoriesUseCaseFactory(module, categoriesRepositoryProvider, fileRepositoryProvider, remoteConfigRepositoryProvider, userProvider);
  }

  /**
   * Exposed statically so that the same construction can be reached with already-resolved values,
   * which skips the providers.
   */
  public static P2PCategoriesUseCase proxyProvideP2PCategoriesUseCase(P2PModule.Companion instance,
      P2PCategoriesRepository categoriesRepository, FileRepository fileRepository,
      RemoteConfigRepository remoteConfigRepository, User user) {
    // If the companion returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers of get() never see null.
    return Preconditions.checkNotNull(instance.provideP2PCategoriesUseCase(categoriesRepository, fileRepository, remoteConfigRepository, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
