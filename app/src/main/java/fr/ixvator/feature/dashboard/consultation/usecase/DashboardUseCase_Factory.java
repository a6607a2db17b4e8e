/*
 * Builds DashboardUseCase objects for Dagger from three providers: a remote config repository, a
 * file repository and the current User. get() takes one value from each provider and passes them
 * to the static newDashboardUseCase, the one place in this file that calls the constructor.
 * create() wraps the three providers so a component can hold a single Factory.
 */
package fr.ixvator.feature.dashboard.consultation.usecase;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.file.FileRepository;

import javax.inject.Provider;

public final class DashboardUseCase_Factory implements Factory<DashboardUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<User> userProvider;

  public DashboardUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<User> userProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DashboardUseCase get() {
    // Every call asks each provider again, so this factory caches nothing. Whether the three
    // dependencies are shared or fresh depends on how the providers are scoped.
    return newDashboardUseCase(remoteConfigRepositoryProvider.get(), fileRepositoryProvider.get(), userProvider.get());
  }

  public static DashboardUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<User> userProvider) {
    return new DashboardUseCase_Factory(remoteConfigRepositoryProvider, fileRepositoryProvider, userProvider);
  }

  public static DashboardUseCase newDashboardUseCase(RemoteConfigRepository remoteConfigRepository,
      FileRepository fileRepository, User user) {
    return new DashboardUseCase(remoteConfigRepository, fileRepository, user);
  }
}
