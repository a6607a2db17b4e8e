/*
 * Builds IsEligibleToP2PUseCase for Dagger from four providers: IsEligibleToDirectPaymentUseCase,
 * DaltaDorAdUseCase, RemoteConfigRepository and UserRepository. The constructor and create only
 * store the providers. get resolves all four from left to right and forwards them to newInstance,
 * which calls the use case constructor with the same argument order. Nothing is cached, so each
 * get yields a new use case.
 */
package fr.ixvator.usecases.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase;
import fr.ixvator.usescases.dalbevia.iseligibletodirectpayment.IsEligibleToDirectPaymentUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsEligibleToP2PUseCase_Factory implements Factory<IsEligibleToP2PUseCase> {
  private final Provider<IsEligibleToDirectPaymentUseCase> directPaymentUseCaseProvider;

  private final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The four parameters have distinct types, so mixing them up fails to compile instead of wiring
  // the wrong dependency.
  public IsEligibleToP2PUseCase_Factory(
      Provider<IsEligibleToDirectPaymentUseCase> directPaymentUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.directPaymentUseCaseProvider = directPaymentUseCaseProvider;
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsEligibleToP2PUseCase get() {
    // If a provider throws, construction stops at that point and the providers after it in the
    // list are not queried.
    return newInstance(directPaymentUseCaseProvider.get(), daltaDorAdUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static IsEligibleToP2PUseCase_Factory create(
      Provider<IsEligibleToDirectPaymentUseCase> directPaymentUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new IsEligibleToP2PUseCase_Factory(directPaymentUseCaseProvider, daltaDorAdUseCaseProvider, remoteConfigRepositoryProvider, userRepositoryProvider);
  }

  // Static so the component can construct the use case directly when it already holds the four
  // dependencies, with no provider lookups.
  public static IsEligibleToP2PUseCase newInstance(
      IsEligibleToDirectPaymentUseCase directPaymentUseCase,
      DaltaDorAdUseCase daltaDorAdUseCase,
      RemoteConfigRepository remoteConfigRepository, UserRepository userRepository) {
    return new IsEligibleToP2PUseCase(directPaymentUseCase, daltaDorAdUseCase, remoteConfigRepository, userRepository);
  }
}
