/*
 * Creates VacationRentalsUseCase instances that depend only on the remote config repository,
 * resolving it from the stored provider on each get().
 */
package fr.ixvator.features.adview.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class VacationRentalsUseCase_Factory implements Factory<VacationRentalsUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public VacationRentalsUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public VacationRentalsUseCase get() {
    // One provider lookup and one constructor call per get(); no instance is cached here.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static VacationRentalsUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new VacationRentalsUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static VacationRentalsUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    // Usable without a provider when the repository is already available.
    return new VacationRentalsUseCase(remoteConfigRepository);
  }
}
