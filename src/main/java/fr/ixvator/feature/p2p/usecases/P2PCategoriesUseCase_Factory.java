/*
 * Creates P2PCategoriesUseCase objects from four collaborators: the categories repository, a file
 * repository, the remote config repository and the current User. The factory only keeps the
 * providers. Each get call resolves all four, in that order, and passes them to
 * newP2PCategoriesUseCase, which invokes the constructor. No instance is cached, so repeated get
 * calls give distinct use cases unless the enclosing binding is scoped.
 */
package fr.ixvator.feature.p2p.usecases;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepository;

import javax.inject.Provider;

public final class P2PCategoriesUseCase_Factory implements Factory<P2PCategoriesUseCase> {
  private final Provider<P2PCategoriesRepository> categoriesRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * The User is read from its provider on each get, so a use case keeps whichever User the
   * provider returned when the use case was built.
   */
  private final Provider<User> userProvider;

  public P2PCategoriesUseCase_Factory(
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
    return newP2PCategoriesUseCase(categoriesRepositoryProvider.get(), fileRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userProvider.get());
  }

  public static P2PCategoriesUseCase_Factory create(
      Provider<P2PCategoriesRepository> categoriesRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> userProvider) {
    return new P2PCategoriesUseCase_Factory(categoriesRepositoryProvider, fileRepositoryProvider, remoteConfigRepositoryProvider, userProvider);
  }

  /**
   * All four parameter types differ, so passing arguments in the wrong order fails to compile
   * instead of silently swapping them.
   */
  public static P2PCategoriesUseCase newP2PCategoriesUseCase(
      P2PCategoriesRepository categoriesRepository, FileRepository fileRepository,
      RemoteConfigRepository remoteConfigRepository, User user) {
    return new P2PCategoriesUseCase(categoriesRepository, fileRepository, remoteConfigRepository, user);
  }
}
