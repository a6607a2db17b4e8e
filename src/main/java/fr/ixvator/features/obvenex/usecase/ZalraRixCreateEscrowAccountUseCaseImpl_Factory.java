/*
 * Constructs ZalraRixCreateEscrowAccountUseCaseImpl from three collaborators: a GetUserUseCase, an
 * AnswersDepositUseCase and a ZalraRixEscrowUseCase. The providers passed to create or to the
 * constructor are kept in final fields. get resolves them in that order and hands the results to
 * newInstance, which calls the constructor directly. The factory holds no built instance, so every
 * get call produces a new use case object.
 */
package fr.ixvator.features.obvenex.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalraRixCreateEscrowAccountUseCaseImpl_Factory implements Factory<ZalraRixCreateEscrowAccountUseCaseImpl> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider;

  public ZalraRixCreateEscrowAccountUseCaseImpl_Factory(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.escrowUseCaseProvider = escrowUseCaseProvider;
  }

  @Override
  public ZalraRixCreateEscrowAccountUseCaseImpl get() {
    // All three providers are called before the constructor runs, so a failure in any of them
    // stops construction. The constructor never sees partial dependencies.
    return newInstance(getUserUseCaseProvider.get(), answersDepositUseCaseProvider.get(), escrowUseCaseProvider.get());
  }

  public static ZalraRixCreateEscrowAccountUseCaseImpl_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider) {
    return new ZalraRixCreateEscrowAccountUseCaseImpl_Factory(getUserUseCaseProvider, answersDepositUseCaseProvider, escrowUseCaseProvider);
  }

  /**
   * This static entry point skips providers when the caller already has the three dependencies,
   * for example in a test.
   */
  public static ZalraRixCreateEscrowAccountUseCaseImpl newInstance(GetUserUseCase getUserUseCase,
      AnswersDepositUseCase answersDepositUseCase, ZalraRixEscrowUseCase escrowUseCase) {
    return new ZalraRixCreateEscrowAccountUseCaseImpl(getUserUseCase, answersDepositUseCase, escrowUseCase);
  }
}
