/*
 * Builds DaltaVelViewModel instances for Hilt. The component passes thirteen providers to create,
 * the factory keeps them, and each get asks every provider for a value and hands all thirteen to
 * newInstance, which calls the view model constructor. The dependencies are the reducer, the
 * e-wallet balance and history use cases, the banner, withdrawal and last-seen-balance use cases,
 * two trackers and a String entry point. Nothing is cached here, so each get yields a new view
 * model. Whether its dependencies are shared between view models depends on the providers' own
 * scopes.
 */
package fr.ixvator.features.daltavel.ui.detail;

import com.fenlelia.libraries.kyc.tracking.NewKycTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.kycbanner.SetValidKycBannerShownUseCase;
import fr.ixvator.domains.payoutbanner.GetPayoutBannerUseCase;
import fr.ixvator.features.daltavel.tracker.DaltaVelTracker;
import fr.ixvator.features.daltavel.usecase.CanWithdrawUseCase;
import fr.ixvator.features.daltavel.usecase.GetLastSeenEWalletBalanceUseCase;
import fr.ixvator.features.daltavel.usecase.GroupOperationsByMonthUseCase;
import fr.ixvator.features.daltavel.usecase.HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase;
import fr.ixvator.features.daltavel.usecase.SaveLastSeenEWalletBalanceUseCase;
import fr.ixvator.usecases.ewallet.FetchEWalletHistoryUseCase;
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase;

import javax.inject.Provider;

/**
 * Records the single qualifier used on the view model's constructor parameters, so Dagger resolves
 * that parameter against the qualified binding rather than an unqualified binding of the same
 * type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.daltavel.injection.EWalletEntryPoint")
@DaggerGenerated
public final class DaltaVelViewModel_Factory implements Factory<DaltaVelViewModel> {
  public final Provider<DaltaVelReducer> reducerProvider;

  public final Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider;

  public final Provider<GetPayoutBannerUseCase> getPayoutBannerUseCaseProvider;

  public final Provider<SetValidKycBannerShownUseCase> setValidKycBannerShownUseCaseProvider;

  public final Provider<FetchEWalletHistoryUseCase> fetchEWalletHistoryUseCaseProvider;

  public final Provider<GroupOperationsByMonthUseCase> groupOperationsByMonthProvider;

  public final Provider<CanWithdrawUseCase> canWithdrawProvider;

  public final Provider<GetLastSeenEWalletBalanceUseCase> getLastSeenEWalletBalanceProvider;

  public final Provider<SaveLastSeenEWalletBalanceUseCase> saveLastSeenEWalletBalanceProvider;

  public final Provider<HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase> hasEarnMoneySinceLastTimeProvider;

  public final Provider<DaltaVelTracker> trackerProvider;

  public final Provider<NewKycTracker> kycTrackerProvider;

  /**
   * Supplies the String passed last to the view model, taken from the binding that matches the
   * recorded qualifier.
   */
  public final Provider<String> entryPointProvider;

  public DaltaVelViewModel_Factory(Provider<DaltaVelReducer> reducerProvider,
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider,
      Provider<GetPayoutBannerUseCase> getPayoutBannerUseCaseProvider,
      Provider<SetValidKycBannerShownUseCase> setValidKycBannerShownUseCaseProvider,
      Provider<FetchEWalletHistoryUseCase> fetchEWalletHistoryUseCaseProvider,
      Provider<GroupOperationsByMonthUseCase> groupOperationsByMonthProvider,
      Provider<CanWithdrawUseCase> canWithdrawProvider,
      Provider<GetLastSeenEWalletBalanceUseCase> getLastSeenEWalletBalanceProvider,
      Provider<SaveLastSeenEWalletBalanceUseCase> saveLastSeenEWalletBalanceProvider,
      Provider<HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase> hasEarnMoneySinceLastTimeProvider,
      Provider<DaltaVelTracker> trackerProvider, Provider<NewKycTracker> kycTrackerProvider,
      Provider<String> entryPointProvider) {
    // Stores the providers as given, with no null checks. A null provider fails only later, when
    // get dereferences it.
    this.reducerProvider = reducerProvider;
    this.getEWalletBalanceUseCaseProvider = getEWalletBalanceUseCaseProvider;
    this.getPayoutBannerUseCaseProvider = getPayoutBannerUseCaseProvider;
    this.setValidKycBannerShownUseCaseProvider = setValidKycBannerShownUseCaseProvider;
    this.fetchEWalletHistoryUseCaseProvider = fetchEWalletHistoryUseCaseProvider;
    this.groupOperationsByMonthProvider = groupOperationsByMonthProvider;
    this.canWithdrawProvider = canWithdrawProvider;
    this.getLastSeenEWalletBalanceProvider = getLastSeenEWalletBalanceProvider;
    this.saveLastSeenEWalletBalanceProvider = saveLastSeenEWalletBalanceProvider;
    this.hasEarnMoneySinceLastTimeProvider = hasEarnMoneySinceLastTimeProvider;
    this.trackerProvider = trackerProvider;
    this.kycTrackerProvider = kycTrackerProvider;
    this.entryPointProvider = entryPointProvider;
  }

  @Override
  public DaltaVelViewModel get() {
    // Calls each provider's get in parameter order, reducer first and entry point last. If one
    // provider throws, the later providers are never asked and no view model is built.
    return newInstance(reducerProvider.get(), getEWalletBalanceUseCaseProvider.get(), getPayoutBannerUseCaseProvider.get(), setValidKycBannerShownUseCaseProvider.get(), fetchEWalletHistoryUseCaseProvider.get(), groupOperationsByMonthProvider.get(), canWithdrawProvider.get(), getLastSeenEWalletBalanceProvider.get(), saveLastSeenEWalletBalanceProvider.get(), hasEarnMoneySinceLastTimeProvider.get(), trackerProvider.get(), kycTrackerProvider.get(), entryPointProvider.get());
  }

  /**
   * The static entry point the component uses instead of the constructor. It adds no logic, so its
   * parameter order must stay aligned with the constructor's.
   */
  public static DaltaVelViewModel_Factory create(Provider<DaltaVelReducer> reducerProvider,
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider,
      Provider<GetPayoutBannerUseCase> getPayoutBannerUseCaseProvider,
      Provider<SetValidKycBannerShownUseCase> setValidKycBannerShownUseCaseProvider,
      Provider<FetchEWalletHistoryUseCase> fetchEWalletHistoryUseCaseProvider,
      Provider<GroupOperationsByMonthUseCase> groupOperationsByMonthProvider,
      Provider<CanWithdrawUseCase> canWithdrawProvider,
      Provider<GetLastSeenEWalletBalanceUseCase> getLastSeenEWalletBalanceProvider,
      Provider<SaveLastSeenEWalletBalanceUseCase> saveLastSeenEWalletBalanceProvider,
      Provider<HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase> hasEarnMoneySinceLastTimeProvider,
      Provider<DaltaVelTracker> trackerProvider, Provider<NewKycTracker> kycTrackerProvider,
      Provider<String> entryPointProvider) {
    return new DaltaVelViewModel_Factory(reducerProvider, getEWalletBalanceUseCaseProvider, getPayoutBannerUseCaseProvider, setValidKycBannerShownUseCaseProvider, fetchEWalletHistoryUseCaseProvider, groupOperationsByMonthProvider, canWithdrawProvider, getLastSeenEWalletBalanceProvider, saveLastSeenEWalletBalanceProvider, hasEarnMoneySinceLastTimeProvider, trackerProvider, kycTrackerProvider, entryPointProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so a caller holding concrete
   * dependencies can skip the providers. get also passes through here.
   */
  public static DaltaVelViewModel newInstance(DaltaVelReducer reducer,
      GetEWalletBalanceUseCase getEWalletBalanceUseCase,
      GetPayoutBannerUseCase getPayoutBannerUseCase,
      SetValidKycBannerShownUseCase setValidKycBannerShownUseCase,
      FetchEWalletHistoryUseCase fetchEWalletHistoryUseCase,
      GroupOperationsByMonthUseCase groupOperationsByMonth, CanWithdrawUseCase canWithdraw,
      GetLastSeenEWalletBalanceUseCase getLastSeenEWalletBalanceUseCase,
      SaveLastSeenEWalletBalanceUseCase saveLastSeenEWalletBalanceUseCase,
      HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase hasEarnMoneySinceLastTimeUseCase,
      DaltaVelTracker tracker, NewKycTracker kycTracker, String entryPoint) {
    // The arguments follow the DaltaVelViewModel constructor order. All thirteen parameter types
    // differ, so an ordering mismatch between the two signatures fails compilation instead of
    // silently swapping values.
    return new DaltaVelViewModel(reducer, getEWalletBalanceUseCase, getPayoutBannerUseCase, setValidKycBannerShownUseCase, fetchEWalletHistoryUseCase, groupOperationsByMonth, canWithdraw, getLastSeenEWalletBalanceUseCase, saveLastSeenEWalletBalanceUseCase, hasEarnMoneySinceLastTimeUseCase, tracker, kycTracker, entryPoint);
  }
}
