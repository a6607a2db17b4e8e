/*
 * Builds AnswersDepositUseCase for Dagger from one DepositAnswersRepository provider: get()
 * resolves the repository and passes it to newInstance, which calls the constructor directly. The
 * empty @ScopeMetadata records no scope, and nothing here caches the result, so each get() returns
 * a new object.
 */
package fr.ixvator.domains.obvenex.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnswersDepositUseCase_Factory implements Factory<AnswersDepositUseCase> {
  /**
   * Kept as a Provider rather than a value, so the repository is only resolved when get() runs,
   * not when this factory is built.
   */
  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public AnswersDepositUseCase_Factory(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
  }

  @Override
  public AnswersDepositUseCase get() {
    return newInstance(depositAnswersRepositoryProvider.get());
  }

  public static AnswersDepositUseCase_Factory create(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    return new AnswersDepositUseCase_Factory(depositAnswersRepositoryProvider);
  }

  public static AnswersDepositUseCase newInstance(
      DepositAnswersRepository depositAnswersRepository) {
    return new AnswersDepositUseCase(depositAnswersRepository);
  }
}
