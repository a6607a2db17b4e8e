/*
 * Produces DepositCongratulationViewModel.Factory from the deposit use case and the congratulation
 * tracker. NewDepositViewModel also uses these two dependency types.
 */
package fr.ixvator.feature.newdeposit.congratulation;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.feature.newdeposit.tracking.DepositCongratulationTracker;

import javax.inject.Provider;

public final class DepositCongratulationViewModel_Factory_Factory implements Factory<DepositCongratulationViewModel.Factory> {
  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<DepositCongratulationTracker> depositTrackerProvider;

  public DepositCongratulationViewModel_Factory_Factory(
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositCongratulationTracker> depositTrackerProvider) {
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.depositTrackerProvider = depositTrackerProvider;
  }

  /**
   * Each call asks both providers for a value and builds a new factory object. Any exception from
   * a provider propagates out of get().
   */
  @Override
  public DepositCongratulationViewModel.Factory get() {
    return newFactory(depositUseCaseProvider.get(), depositTrackerProvider.get());
  }

  public static DepositCongratulationViewModel_Factory_Factory create(
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositCongratulationTracker> depositTrackerProvider) {
    return new DepositCongratulationViewModel_Factory_Factory(depositUseCaseProvider, depositTrackerProvider);
  }

  /**
   * The arguments are passed in use case, then tracker order, the same order as create and the
   * constructor of this class.
   */
  public static DepositCongratulationViewModel.Factory newFactory(
      NewDepositUseCase depositUseCase, DepositCongratulationTracker depositTracker) {
    return new DepositCongratulationViewModel.Factory(depositUseCase, depositTracker);
  }
}
