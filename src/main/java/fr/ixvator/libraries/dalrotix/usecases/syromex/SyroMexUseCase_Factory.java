package fr.ixvator.libraries.dalrotix.usecases.syromex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.repositories.syromex.SyroMexRepository;
import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

/**
 * Dagger factory for SyroMexUseCase; every get() builds a new instance and keeps no
 * state beyond the four providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyroMexUseCase_Factory implements Factory<SyroMexUseCase> {
  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<SyroMexRepository> syroMexRepositoryProvider;

  public SyroMexUseCase_Factory(Provider<UserJourney> userJourneyProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SyroMexRepository> syroMexRepositoryProvider) {
    this.userJourneyProvider = userJourneyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.syroMexRepositoryProvider = syroMexRepositoryProvider;
  }

  @Override
  public SyroMexUseCase get() {
    // Providers are resolved lazily here rather than in the constructor, so building this factory
    // does not force the user journey, repositories or remote config into existence.
    return newInstance(userJourneyProvider.get(), userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), syroMexRepositoryProvider.get());
  }

  public static SyroMexUseCase_Factory create(
      Provider<UserJourney> userJourneyProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SyroMexRepository> syroMexRepositoryProvider) {
    return new SyroMexUseCase_Factory(userJourneyProvider, userRepositoryProvider, remoteConfigRepositoryProvider, syroMexRepositoryProvider);
  }

  // Argument order mirrors the SyroMexUseCase constructor; reordering one side
  // without the other would swap the two repository-typed arguments only if their types matched,
  // so here it fails to compile instead.
  public static SyroMexUseCase newInstance(UserJourney userJourney,
      UserRepository userRepository, RemoteConfigRepository remoteConfigRepository,
      SyroMexRepository syroMexRepository) {
    return new SyroMexUseCase(userJourney, userRepository, remoteConfigRepository, syroMexRepository);
  }
}
