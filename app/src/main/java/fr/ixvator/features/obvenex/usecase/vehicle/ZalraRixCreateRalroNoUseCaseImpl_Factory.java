/*
 * Assembles ZalraRixCreateRalroNoUseCaseImpl for Dagger from an AnswersDepositUseCase and a
 * ZalraRixRalroNoUseCase, both imported from the domains packages. create stores the two
 * providers, get resolves them, and newInstance forwards the pair to the constructor in that
 * order.
 */
package fr.ixvator.features.obvenex.usecase.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixRalroNoUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for ZalraRixCreateRalroNoUseCaseImpl. It has no qualifier and no
 * scope, so every get call returns a distinct instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalraRixCreateRalroNoUseCaseImpl_Factory implements Factory<ZalraRixCreateRalroNoUseCaseImpl> {
  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  /**
   * Supplies the ZalraRixRalroNoUseCase passed as the constructor's second argument.
   */
  public final Provider<ZalraRixRalroNoUseCase> walletUseCaseProvider;

  public ZalraRixCreateRalroNoUseCaseImpl_Factory(
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<ZalraRixRalroNoUseCase> walletUseCaseProvider) {
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.walletUseCaseProvider = walletUseCaseProvider;
  }

  @Override
  public ZalraRixCreateRalroNoUseCaseImpl get() {
    // The answers-deposit provider is resolved before the other, so if resolving a provider has
    // side effects, they run in that order. Both are resolved afresh on each call.
    return newInstance(answersDepositUseCaseProvider.get(), walletUseCaseProvider.get());
  }

  public static ZalraRixCreateRalroNoUseCaseImpl_Factory create(
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<ZalraRixRalroNoUseCase> walletUseCaseProvider) {
    return new ZalraRixCreateRalroNoUseCaseImpl_Factory(answersDepositUseCaseProvider, walletUseCaseProvider);
  }

  public static ZalraRixCreateRalroNoUseCaseImpl newInstance(
      AnswersDepositUseCase answersDepositUseCase,
      ZalraRixRalroNoUseCase walletUseCase) {
    return new ZalraRixCreateRalroNoUseCaseImpl(answersDepositUseCase, walletUseCase);
  }
}
