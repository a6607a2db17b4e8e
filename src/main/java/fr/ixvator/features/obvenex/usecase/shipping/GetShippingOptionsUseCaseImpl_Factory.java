/*
 * Provides GetShippingOptionsUseCaseImpl to Dagger from two repository providers, one for deposit
 * answers and one for deposit shipping. The constructor and create only store the providers. get
 * resolves them in that order and passes them to newInstance, so a new use case is built on each
 * call.
 */
package fr.ixvator.features.obvenex.usecase.shipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.repositories.DepositShippingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShippingOptionsUseCaseImpl_Factory implements Factory<GetShippingOptionsUseCaseImpl> {
  public final Provider<DepositAnswersRepository> answersRepositoryProvider;

  public final Provider<DepositShippingRepository> depositShippingRepositoryProvider;

  public GetShippingOptionsUseCaseImpl_Factory(Provider<DepositAnswersRepository> answersRepositoryProvider,
      Provider<DepositShippingRepository> depositShippingRepositoryProvider) {
    this.answersRepositoryProvider = answersRepositoryProvider;
    this.depositShippingRepositoryProvider = depositShippingRepositoryProvider;
  }

  @Override
  public GetShippingOptionsUseCaseImpl get() {
    // The answers repository is resolved before the shipping repository. If the first provider
    // throws, the second is never asked.
    return newInstance(answersRepositoryProvider.get(), depositShippingRepositoryProvider.get());
  }

  public static GetShippingOptionsUseCaseImpl_Factory create(
      Provider<DepositAnswersRepository> answersRepositoryProvider,
      Provider<DepositShippingRepository> depositShippingRepositoryProvider) {
    return new GetShippingOptionsUseCaseImpl_Factory(answersRepositoryProvider, depositShippingRepositoryProvider);
  }

  /**
   * The two repository parameters have different types, so swapping their order here fails to
   * compile instead of wiring the repositories the wrong way round.
   */
  public static GetShippingOptionsUseCaseImpl newInstance(
      DepositAnswersRepository answersRepository,
      DepositShippingRepository depositShippingRepository) {
    return new GetShippingOptionsUseCaseImpl(answersRepository, depositShippingRepository);
  }
}
