/*
 * Constructs NavigationDrawerUseCase through Dagger's Factory interface from a remote config
 * provider and a file repository provider. The get method resolves both providers on every call
 * and keeps no instance. The create method builds the factory, and newNavigationDrawerUseCase
 * builds the use case from plain values.
 */
package fr.ixvator.feature.drawer;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.file.FileRepository;

import javax.inject.Provider;

public final class NavigationDrawerUseCase_Factory implements Factory<NavigationDrawerUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public NavigationDrawerUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public NavigationDrawerUseCase get() {
    // Remote config comes first and the file repository second, matching the constructor.
    return new NavigationDrawerUseCase(remoteConfigRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static NavigationDrawerUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new NavigationDrawerUseCase_Factory(remoteConfigRepositoryProvider, fileRepositoryProvider);
  }

  public static NavigationDrawerUseCase newNavigationDrawerUseCase(
      RemoteConfigRepository remoteConfigRepository, FileRepository fileRepository) {
    // Bypasses the providers for callers that already hold both repositories.
    return new NavigationDrawerUseCase(remoteConfigRepository, fileRepository);
  }
}
