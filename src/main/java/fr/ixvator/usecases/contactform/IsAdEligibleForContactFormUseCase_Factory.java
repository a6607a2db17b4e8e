/*
 * Builds IsAdEligibleForContactFormUseCase for Dagger from two providers, one for the remote
 * config repository and one for the user-ad check use case. create makes a factory holding both
 * providers. Each get asks both providers for a value and passes them to newInstance.
 */
package fr.ixvator.usecases.contactform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class IsAdEligibleForContactFormUseCase_Factory implements Factory<IsAdEligibleForContactFormUseCase> {
  /**
   * Providers are kept rather than values so that each get receives whatever the providers return
   * at that time.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public IsAdEligibleForContactFormUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
  }

  @Override
  public IsAdEligibleForContactFormUseCase get() {
    // The remote config provider is asked first, then the user-ad check provider, each once per
    // call.
    return newInstance(remoteConfigRepositoryProvider.get(), checkUserAdUseCaseProvider.get());
  }

  public static IsAdEligibleForContactFormUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    // Unlike the dependency-free factories, each create call returns a new factory, because its
    // providers differ per caller.
    return new IsAdEligibleForContactFormUseCase_Factory(remoteConfigRepositoryProvider, checkUserAdUseCaseProvider);
  }

  public static IsAdEligibleForContactFormUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository, CheckUserAdUseCase checkUserAdUseCase) {
    return new IsAdEligibleForContactFormUseCase(remoteConfigRepository, checkUserAdUseCase);
  }
}
