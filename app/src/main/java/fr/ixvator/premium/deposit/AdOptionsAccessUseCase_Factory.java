/*
 * Builds AdOptionsAccessUseCase for Dagger's dependency graph. The constructor and create only
 * store the two providers. get asks each provider for a RemoteConfigRepository and a User and
 * hands them to the static newAdOptionsAccessUseCase, which callers that already hold both
 * dependencies can also call directly.
 */
package fr.ixvator.premium.deposit;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;

import javax.inject.Provider;

public final class AdOptionsAccessUseCase_Factory implements Factory<AdOptionsAccessUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<User> userProvider;

  public AdOptionsAccessUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> userProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AdOptionsAccessUseCase get() {
    // Both providers are asked again on every call, so a new use case is built each time.
    return newAdOptionsAccessUseCase(remoteConfigRepositoryProvider.get(), userProvider.get());
  }

  public static AdOptionsAccessUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> userProvider) {
    return new AdOptionsAccessUseCase_Factory(remoteConfigRepositoryProvider, userProvider);
  }

  public static AdOptionsAccessUseCase newAdOptionsAccessUseCase(
      RemoteConfigRepository remoteConfigRepository, User user) {
    return new AdOptionsAccessUseCase(remoteConfigRepository, user);
  }
}
