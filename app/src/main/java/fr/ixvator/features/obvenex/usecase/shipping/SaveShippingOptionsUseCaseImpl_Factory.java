/*
 * Supplies SaveShippingOptionsUseCaseImpl to Dagger. The factory holds only a provider of the
 * deposit answers repository and resolves it on each get call, so every call yields a new use case
 * built around whatever instance that provider returns.
 */
package fr.ixvator.features.obvenex.usecase.shipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveShippingOptionsUseCaseImpl_Factory implements Factory<SaveShippingOptionsUseCaseImpl> {
  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public SaveShippingOptionsUseCaseImpl_Factory(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
  }

  @Override
  public SaveShippingOptionsUseCaseImpl get() {
    return newInstance(depositAnswersRepositoryProvider.get());
  }

  public static SaveShippingOptionsUseCaseImpl_Factory create(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    return new SaveShippingOptionsUseCaseImpl_Factory(depositAnswersRepositoryProvider);
  }

  /**
   * Constructs the use case from an already resolved repository. get funnels through here, so both
   * paths use the same constructor call.
   */
  public static SaveShippingOptionsUseCaseImpl newInstance(
      DepositAnswersRepository depositAnswersRepository) {
    return new SaveShippingOptionsUseCaseImpl(depositAnswersRepository);
  }
}
