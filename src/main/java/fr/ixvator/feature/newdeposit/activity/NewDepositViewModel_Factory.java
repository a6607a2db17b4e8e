/*
 * Builds NewDepositViewModel from a deposit use case, a congratulation tracker, a fields use case
 * and a Bundle of saved instance state. get() takes each dependency from its Provider on every
 * call and passes them to the static helper, so each call returns a new view model.
 */
package fr.ixvator.feature.newdeposit.activity;

import android.os.Bundle;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.feature.newdeposit.tracking.DepositCongratulationTracker;
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase;

import javax.inject.Provider;

public final class NewDepositViewModel_Factory implements Factory<NewDepositViewModel> {
  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<DepositCongratulationTracker> depositTrackerProvider;

  private final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  public NewDepositViewModel_Factory(Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositCongratulationTracker> depositTrackerProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.depositTrackerProvider = depositTrackerProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public NewDepositViewModel get() {
    // Providers are read in the constructor's parameter order: use case, tracker, fields use case,
    // Bundle. NewDepositViewModel.Factory takes the same types in a different order, so keep the
    // two orders apart when editing.
    return newNewDepositViewModel(depositUseCaseProvider.get(), depositTrackerProvider.get(), fieldsUseCaseProvider.get(), savedInstanceStateProvider.get());
  }

  public static NewDepositViewModel_Factory create(
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositCongratulationTracker> depositTrackerProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new NewDepositViewModel_Factory(depositUseCaseProvider, depositTrackerProvider, fieldsUseCaseProvider, savedInstanceStateProvider);
  }

  /**
   * No argument is checked here. A null Bundle from the provider reaches the constructor as it is.
   */
  public static NewDepositViewModel newNewDepositViewModel(NewDepositUseCase depositUseCase,
      DepositCongratulationTracker depositTracker, DepositFieldsUseCase fieldsUseCase,
      Bundle savedInstanceState) {
    return new NewDepositViewModel(depositUseCase, depositTracker, fieldsUseCase, savedInstanceState);
  }
}
