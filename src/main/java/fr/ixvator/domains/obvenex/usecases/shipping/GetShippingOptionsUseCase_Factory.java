/*
 * Supplies GetShippingOptionsUseCase instances from a deposit shipping repository and an
 * AnswersDepositUseCase, the latter also the sole dependency of the SaveShippingOptionsUseCase
 * factory. create stores both providers, and each get() resolves them and constructs through
 * newInstance. The empty qualifier metadata means both bindings are the plain, unqualified ones.
 */
package fr.ixvator.domains.obvenex.usecases.shipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositShippingRepository;
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShippingOptionsUseCase_Factory implements Factory<GetShippingOptionsUseCase> {
  public final Provider<DepositShippingRepository> depositShippingRepositoryProvider;

  /**
   * Resolved fresh on each get(); whether the get and save use cases share one instance depends
   * only on how this binding is scoped.
   */
  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public GetShippingOptionsUseCase_Factory(
      Provider<DepositShippingRepository> depositShippingRepositoryProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    this.depositShippingRepositoryProvider = depositShippingRepositoryProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
  }

  @Override
  public GetShippingOptionsUseCase get() {
    return newInstance(depositShippingRepositoryProvider.get(), answersDepositUseCaseProvider.get());
  }

  public static GetShippingOptionsUseCase_Factory create(
      Provider<DepositShippingRepository> depositShippingRepositoryProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    return new GetShippingOptionsUseCase_Factory(depositShippingRepositoryProvider, answersDepositUseCaseProvider);
  }

  /**
   * Builds from ready values without the providers.
   */
  public static GetShippingOptionsUseCase newInstance(DepositShippingRepository depositShippingRepository,
      AnswersDepositUseCase answersDepositUseCase) {
    return new GetShippingOptionsUseCase(depositShippingRepository, answersDepositUseCase);
  }
}
