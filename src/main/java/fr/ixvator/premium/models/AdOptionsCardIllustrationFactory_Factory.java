/*
 * Supplies AdOptionsCardIllustrationFactory objects to Dagger by resolving its two dependencies, a
 * GetUserUseCase and a RemoteConfigRepository, from providers stored at construction. get()
 * resolves both and delegates to newInstance, which calls the constructor. The static create()
 * builds this factory from the two providers, and newInstance can build an illustration factory
 * from values already in hand.
 */
package fr.ixvator.premium.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsCardIllustrationFactory_Factory implements Factory<AdOptionsCardIllustrationFactory> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AdOptionsCardIllustrationFactory_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AdOptionsCardIllustrationFactory get() {
    // This class holds no instance, so every call resolves both providers and constructs a new
    // illustration factory.
    return newInstance(getUserUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static AdOptionsCardIllustrationFactory_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdOptionsCardIllustrationFactory_Factory(getUserUseCaseProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order, user use case first, then remote config.
   */
  public static AdOptionsCardIllustrationFactory newInstance(GetUserUseCase getUserUseCase,
      RemoteConfigRepository remoteConfigRepository) {
    return new AdOptionsCardIllustrationFactory(getUserUseCase, remoteConfigRepository);
  }
}
