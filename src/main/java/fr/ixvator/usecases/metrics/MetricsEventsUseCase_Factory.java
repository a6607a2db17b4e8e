/*
 * Dagger factory for MetricsEventsUseCase. The three providers are stored unresolved; get()
 * resolves the metrics repository, the file repository and the user at call time and hands them to
 * the constructor, so every get() builds a new use case from whatever the providers return then.
 * create() wraps the providers in a factory, while newMetricsEventsUseCase() builds directly from
 * ready instances.
 */
package fr.ixvator.usecases.metrics;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.metrics.MetricsEventsRepository;

import javax.inject.Provider;

public final class MetricsEventsUseCase_Factory implements Factory<MetricsEventsUseCase> {
  private final Provider<MetricsEventsRepository> metricsEventsRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<User> userProvider;

  public MetricsEventsUseCase_Factory(
      Provider<MetricsEventsRepository> metricsEventsRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<User> userProvider) {
    this.metricsEventsRepositoryProvider = metricsEventsRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public MetricsEventsUseCase get() {
    // Arguments follow the constructor's order, so any change to its parameters must be mirrored
    // here and in both static helpers.
    return newMetricsEventsUseCase(metricsEventsRepositoryProvider.get(), fileRepositoryProvider.get(), userProvider.get());
  }

  public static MetricsEventsUseCase_Factory create(
      Provider<MetricsEventsRepository> metricsEventsRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<User> userProvider) {
    return new MetricsEventsUseCase_Factory(metricsEventsRepositoryProvider, fileRepositoryProvider, userProvider);
  }

  public static MetricsEventsUseCase newMetricsEventsUseCase(
      MetricsEventsRepository metricsEventsRepository, FileRepository fileRepository, User user) {
    return new MetricsEventsUseCase(metricsEventsRepository, fileRepository, user);
  }
}
