/*
 * Supplies IsReservationMessageVisibleUseCase to Dagger with RemoteConfigRepository as its only
 * dependency. get resolves that provider and passes the result to newInstance.
 */
package fr.ixvator.usecases.zalroren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsReservationMessageVisibleUseCase_Factory implements Factory<IsReservationMessageVisibleUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public IsReservationMessageVisibleUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public IsReservationMessageVisibleUseCase get() {
    // A fresh use case is built on each call, while the repository instance passed in depends on
    // the provider's own binding.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static IsReservationMessageVisibleUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new IsReservationMessageVisibleUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static IsReservationMessageVisibleUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    // Can be used without a factory instance when the repository has already been resolved.
    return new IsReservationMessageVisibleUseCase(remoteConfigRepository);
  }
}
