/*
 * Supplies SoyouzUseCase to Dagger by pairing a SoyouzRepository with the RemoteConfigRepository.
 * The constructor and create() only store the providers. Nothing is resolved until get(), which
 * fetches both and forwards them to newSoyouzUseCase.
 */
package fr.ixvator.feature.adview.usecases.soyouz;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.soyouz.SoyouzRepository;

import javax.inject.Provider;

public final class SoyouzUseCase_Factory implements Factory<SoyouzUseCase> {
  private final Provider<SoyouzRepository> soyouzRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public SoyouzUseCase_Factory(Provider<SoyouzRepository> soyouzRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.soyouzRepositoryProvider = soyouzRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SoyouzUseCase get() {
    // The provider order here must match the parameters of newSoyouzUseCase. The two types differ,
    // so swapping them would not compile. This factory holds no instance, so each call yields a
    // new use case.
    return newSoyouzUseCase(soyouzRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static SoyouzUseCase_Factory create(
      Provider<SoyouzRepository> soyouzRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SoyouzUseCase_Factory(soyouzRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static SoyouzUseCase newSoyouzUseCase(SoyouzRepository soyouzRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new SoyouzUseCase(soyouzRepository, remoteConfigRepository);
  }
}
