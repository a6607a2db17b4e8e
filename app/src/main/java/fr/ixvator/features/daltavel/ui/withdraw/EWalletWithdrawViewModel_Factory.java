/*
 * Builds EWalletWithdrawViewModel objects for the Dagger graph from five providers held as fields.
 * get() pulls one value from each provider and hands them to the static newInstance, which calls
 * the view model constructor. The values go in the constructor's order: balance, bank-account use
 * case, withdraw use case, tracker and entry point. create only wraps the providers, so no
 * dependency is resolved until get() runs. Callers that already hold every value can skip the
 * providers and call newInstance directly.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.daltavel.tracker.DaltaVelTracker;
import fr.ixvator.usecases.accountibanusecase.GetBankAccountsUseCase;
import fr.ixvator.usecases.ewallet.WithdrawEWalletFundsUseCase;
import fr.ixvator.usecases.ewallet.model.EWalletBalance;

import javax.inject.Provider;

/**
 * Lists EWalletEntryPoint as a qualifier on one of the injected inputs, so the graph must hold a
 * binding marked with that qualifier.
 */
@ScopeMetadata
@QualifierMetadata(
    "fr.ixvator.features.daltavel.injection.EWalletEntryPoint"
)
@DaggerGenerated
public final class EWalletWithdrawViewModel_Factory implements Factory<EWalletWithdrawViewModel> {
  public final Provider<EWalletBalance> eWalletBalanceProvider;

  public final Provider<GetBankAccountsUseCase> getBankAccountsUseCaseProvider;

  public final Provider<WithdrawEWalletFundsUseCase> withdrawEWalletFundsUseCaseProvider;

  public final Provider<DaltaVelTracker> trackerProvider;

  /**
   * Supplies the entry point text, passed as the last constructor argument.
   */
  public final Provider<String> entryPointProvider;

  public EWalletWithdrawViewModel_Factory(
      Provider<EWalletBalance> eWalletBalanceProvider,
      Provider<GetBankAccountsUseCase> getBankAccountsUseCaseProvider,
      Provider<WithdrawEWalletFundsUseCase> withdrawEWalletFundsUseCaseProvider,
      Provider<DaltaVelTracker> trackerProvider, Provider<String> entryPointProvider) {
    this.eWalletBalanceProvider = eWalletBalanceProvider;
    this.getBankAccountsUseCaseProvider = getBankAccountsUseCaseProvider;
    this.withdrawEWalletFundsUseCaseProvider = withdrawEWalletFundsUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.entryPointProvider = entryPointProvider;
  }

  @Override
  public EWalletWithdrawViewModel get() {
    // Every call asks each provider again and builds a new view model. Whether the dependencies
    // are shared therefore depends on the providers' scopes, not on this factory.
    return newInstance(eWalletBalanceProvider.get(), getBankAccountsUseCaseProvider.get(), withdrawEWalletFundsUseCaseProvider.get(), trackerProvider.get(), entryPointProvider.get());
  }

  public static EWalletWithdrawViewModel_Factory create(
      Provider<EWalletBalance> eWalletBalanceProvider,
      Provider<GetBankAccountsUseCase> getBankAccountsUseCaseProvider,
      Provider<WithdrawEWalletFundsUseCase> withdrawEWalletFundsUseCaseProvider,
      Provider<DaltaVelTracker> trackerProvider, Provider<String> entryPointProvider) {
    return new EWalletWithdrawViewModel_Factory(eWalletBalanceProvider, getBankAccountsUseCaseProvider, withdrawEWalletFundsUseCaseProvider, trackerProvider, entryPointProvider);
  }

  /**
   * Static path that takes ready values instead of providers; its argument order must match the
   * view model constructor.
   */
  public static EWalletWithdrawViewModel newInstance(EWalletBalance eWalletBalance,
      GetBankAccountsUseCase getBankAccountsUseCase,
      WithdrawEWalletFundsUseCase withdrawEWalletFundsUseCase, DaltaVelTracker tracker,
      String entryPoint) {
    return new EWalletWithdrawViewModel(eWalletBalance, getBankAccountsUseCase, withdrawEWalletFundsUseCase, tracker, entryPoint);
  }
}
