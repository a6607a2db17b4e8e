/*
 * Builds ZalraRixCreateEscrowAccountUseCaseImpl for Dagger from three providers: a user use case,
 * a deposit answers use case and an escrow use case. create and the constructor only store the
 * providers. get resolves all three and hands them to newInstance, which calls the constructor.
 * The factory keeps no state beyond the three providers, so each get call constructs a new object
 * around whatever instances the providers return.
 */
package fr.ixvator.features.obvenex.usecase.escrow;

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
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // user, then answers, then escrow. An exception from any of them stops the build before the
    // constructor runs.
    return newInstance(getUserUseCaseProvider.get(), answersDepositUseCaseProvider.get(), escrowUseCaseProvider.get());
  }

  public static ZalraRixCreateEscrowAccountUseCaseImpl_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider) {
    return new ZalraRixCreateEscrowAccountUseCaseImpl_Factory(getUserUseCaseProvider, answersDepositUseCaseProvider, escrowUseCaseProvider);
  }

  /**
   * A static route that skips the providers entirely, for callers that already hold resolved
   * instances.
   */
  public static ZalraRixCreateEscrowAccountUseCaseImpl newInstance(
      GetUserUseCase getUserUseCase, AnswersDepositUseCase answersDepositUseCase,
      ZalraRixEscrowUseCase escrowUseCase) {
    return new ZalraRixCreateEscrowAccountUseCaseImpl(getUserUseCase, answersDepositUseCase, escrowUseCase);
  }
}
