/*
 * Builds DaltaVelViewModel instances from six providers: a saved-state handle, balance,
 * payout-status and history e-wallet use cases, a month-grouping use case and a tracker. The
 * constructor or create() only stores the providers. Each get() then pulls one value from every
 * provider and passes them through newInstance to the view model constructor, so nothing is
 * resolved until a view model is requested.
 */
package fr.ixvator.features.daltavel.ui.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.daltavel.tracker.DaltaVelTracker;
import fr.ixvator.features.daltavel.usecase.GroupOperationsByMonthUseCase;
import fr.ixvator.usecases.ewallet.FetchEWalletHistoryUseCase;
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase;
import fr.ixvator.usecases.ewallet.GetEWalletPayoutStatusUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaltaVelViewModel_Factory implements Factory<DaltaVelViewModel> {
  /**
   * Providers are kept instead of resolved values so that each get() asks again; whether a value
   * is shared or new depends on that binding's scope, not on this class.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider;

  private final Provider<GetEWalletPayoutStatusUseCase> getEWalletPayoutStatusUseCaseProvider;

  private final Provider<FetchEWalletHistoryUseCase> fetchEWalletHistoryUseCaseProvider;

  private final Provider<GroupOperationsByMonthUseCase> groupOperationsByMonthProvider;

  private final Provider<DaltaVelTracker> daltaVelTrackerProvider;

  /**
   * No provider is invoked here, so wiring the factory creates none of the dependencies.
   */
  public DaltaVelViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider,
      Provider<GetEWalletPayoutStatusUseCase> getEWalletPayoutStatusUseCaseProvider,
      Provider<FetchEWalletHistoryUseCase> fetchEWalletHistoryUseCaseProvider,
      Provider<GroupOperationsByMonthUseCase> groupOperationsByMonthProvider,
      Provider<DaltaVelTracker> daltaVelTrackerProvider) {
    this.handleProvider = handleProvider;
    this.getEWalletBalanceUseCaseProvider = getEWalletBalanceUseCaseProvider;
    this.getEWalletPayoutStatusUseCaseProvider = getEWalletPayoutStatusUseCaseProvider;
    this.fetchEWalletHistoryUseCaseProvider = fetchEWalletHistoryUseCaseProvider;
    this.groupOperationsByMonthProvider = groupOperationsByMonthProvider;
    this.daltaVelTrackerProvider = daltaVelTrackerProvider;
  }

  /**
   * Each call constructs a new DaltaVelViewModel, and the six provider calls run left to right in
   * argument order.
   */
  @Override
  public DaltaVelViewModel get() {
    // Argument order must match the DaltaVelViewModel constructor exactly; reordering any
    // two same-typed parameters would still compile but would wire them wrongly.
    return newInstance(handleProvider.get(), getEWalletBalanceUseCaseProvider.get(), getEWalletPayoutStatusUseCaseProvider.get(), fetchEWalletHistoryUseCaseProvider.get(), groupOperationsByMonthProvider.get(), daltaVelTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor with the same six providers in the same
   * order.
   */
  public static DaltaVelViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider,
      Provider<GetEWalletPayoutStatusUseCase> getEWalletPayoutStatusUseCaseProvider,
      Provider<FetchEWalletHistoryUseCase> fetchEWalletHistoryUseCaseProvider,
      Provider<GroupOperationsByMonthUseCase> groupOperationsByMonthProvider,
      Provider<DaltaVelTracker> daltaVelTrackerProvider) {
    return new DaltaVelViewModel_Factory(handleProvider, getEWalletBalanceUseCaseProvider, getEWalletPayoutStatusUseCaseProvider, fetchEWalletHistoryUseCaseProvider, groupOperationsByMonthProvider, daltaVelTrackerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers. It adds no
   * checks of its own, so null arguments reach the DaltaVelViewModel constructor unchanged.
   */
  public static DaltaVelViewModel newInstance(SavedStateHandle handle,
      GetEWalletBalanceUseCase getEWalletBalanceUseCase,
      GetEWalletPayoutStatusUseCase getEWalletPayoutStatusUseCase,
      FetchEWalletHistoryUseCase fetchEWalletHistoryUseCase,
      GroupOperationsByMonthUseCase groupOperationsByMonth,
      DaltaVelTracker daltaVelTracker) {
    return new DaltaVelViewModel(handle, getEWalletBalanceUseCase, getEWalletPayoutStatusUseCase, fetchEWalletHistoryUseCase, groupOperationsByMonth, daltaVelTracker);
  }
}
