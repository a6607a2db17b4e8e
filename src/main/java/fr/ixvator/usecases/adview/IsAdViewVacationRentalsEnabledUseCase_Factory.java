/*
 * Builds IsAdViewVacationRentalsEnabledUseCase for the injector from a RemoteConfigRepository.
 * create wraps the repository provider in a new factory, and each get pulls a repository from that
 * provider and passes it to newInstance.
 */
package fr.ixvator.usecases.adview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class IsAdViewVacationRentalsEnabledUseCase_Factory implements Factory<IsAdViewVacationRentalsEnabledUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public IsAdViewVacationRentalsEnabledUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public IsAdViewVacationRentalsEnabledUseCase get() {
    // The repository is requested anew on every get, so whether use cases share one repository
    // depends on the provider's scope.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static IsAdViewVacationRentalsEnabledUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new IsAdViewVacationRentalsEnabledUseCase_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly with a repository they already hold, bypassing the
   * provider.
   */
  public static IsAdViewVacationRentalsEnabledUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new IsAdViewVacationRentalsEnabledUseCase(remoteConfigRepository);
  }
}
