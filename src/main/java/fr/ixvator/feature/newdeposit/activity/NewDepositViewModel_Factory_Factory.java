/*
 * Supplies the NewDepositViewModel.Factory that NewDepositActivity receives in its factory field.
 * It is built from the deposit use case, the fields use case and the congratulation tracker.
 * Unlike NewDepositViewModel_Factory, it takes no Bundle among its inputs.
 */
package fr.ixvator.feature.newdeposit.activity;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.feature.newdeposit.tracking.DepositCongratulationTracker;
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase;

import javax.inject.Provider;

public final class NewDepositViewModel_Factory_Factory implements Factory<NewDepositViewModel.Factory> {
  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  private final Provider<DepositCongratulationTracker> depositTrackerProvider;

  public NewDepositViewModel_Factory_Factory(Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<DepositCongratulationTracker> depositTrackerProvider) {
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.depositTrackerProvider = depositTrackerProvider;
  }

  @Override
  public NewDepositViewModel.Factory get() {
    // A new factory object is made on every call. The argument order is use case, fields use case,
    // tracker, which matches newFactory but not NewDepositViewModel's own constructor.
    return newFactory(depositUseCaseProvider.get(), fieldsUseCaseProvider.get(), depositTrackerProvider.get());
  }

  /**
   * create keeps the same parameter order as the constructor. The three provider types all differ,
   * so passing them in the wrong order fails to compile.
   */
  public static NewDepositViewModel_Factory_Factory create(
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<DepositCongratulationTracker> depositTrackerProvider) {
    return new NewDepositViewModel_Factory_Factory(depositUseCaseProvider, fieldsUseCaseProvider, depositTrackerProvider);
  }

  public static NewDepositViewModel.Factory newFactory(NewDepositUseCase depositUseCase,
      DepositFieldsUseCase fieldsUseCase, DepositCongratulationTracker depositTracker) {
    return new NewDepositViewModel.Factory(depositUseCase, fieldsUseCase, depositTracker);
  }
}
