/*
 * Supplies AccountBeldeVikViewModel.Factory instances for dependency injection. The four providers
 * are stored at construction and read only in get. get resolves each provider and passes the
 * results to newInstance, so dependencies are fetched when a Factory is requested, not when this
 * class is built.
 */
package fr.ixvator.features.accountdashboardpro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.paymentmethodeditavailabilityusecase.PaymentMethodEditAvailabilityUseCase;

import javax.inject.Provider;

/**
 * Dagger factory that builds AccountBeldeVikViewModel.Factory from four injected providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountBeldeVikViewModel_Factory_Factory implements Factory<AccountBeldeVikViewModel.Factory> {
  /**
   * The providers are held rather than their values, so each call to get asks all four again.
   */
  private final Provider<PaymentMethodEditAvailabilityUseCase> paymentMethodEditAvailabilityUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AccountBeldeVikViewModel_Factory_Factory(
      Provider<PaymentMethodEditAvailabilityUseCase> paymentMethodEditAvailabilityUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.paymentMethodEditAvailabilityUseCaseProvider = paymentMethodEditAvailabilityUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Calls every provider on each invocation and builds a new Factory each time. The argument order
   * must match the AccountBeldeVikViewModel.Factory constructor, which newInstance forwards to.
   */
  @Override
  public AccountBeldeVikViewModel.Factory get() {
    return newInstance(paymentMethodEditAvailabilityUseCaseProvider.get(), userRepositoryProvider.get(), domainTaggerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Static form of the constructor; it stores the same four providers without resolving any of
   * them.
   */
  public static AccountBeldeVikViewModel_Factory_Factory create(
      Provider<PaymentMethodEditAvailabilityUseCase> paymentMethodEditAvailabilityUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AccountBeldeVikViewModel_Factory_Factory(paymentMethodEditAvailabilityUseCaseProvider, userRepositoryProvider, domainTaggerProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Builds a Factory directly from dependencies already at hand, bypassing the providers. It
   * passes the arguments through without checking them.
   */
  public static AccountBeldeVikViewModel.Factory newInstance(
      PaymentMethodEditAvailabilityUseCase paymentMethodEditAvailabilityUseCase,
      UserRepository userRepository, DomainTagger domainTagger,
      RemoteConfigRepository remoteConfigRepository) {
    return new AccountBeldeVikViewModel.Factory(paymentMethodEditAvailabilityUseCase, userRepository, domainTagger, remoteConfigRepository);
  }
}
