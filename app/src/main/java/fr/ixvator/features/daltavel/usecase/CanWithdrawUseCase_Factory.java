/*
 * Builds CanWithdrawUseCase from a payout-status use case and a Dac7Repository. The two providers
 * are stored at construction. get() resolves both in constructor order and passes them to
 * newInstance, which calls the constructor. create wraps the providers without resolving them, so
 * each lookup happens per get() call. newInstance can also be called directly with values already
 * in hand.
 */
package fr.ixvator.features.daltavel.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dac7.repository.Dac7Repository;
import fr.ixvator.usecases.ewallet.GetEWalletPayoutStatusUseCase;

import javax.inject.Provider;

/**
 * No qualifier is listed, so both inputs come from plain, unqualified type bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CanWithdrawUseCase_Factory implements Factory<CanWithdrawUseCase> {
  public final Provider<GetEWalletPayoutStatusUseCase> getEWalletPayoutStatusUseCaseProvider;

  public final Provider<Dac7Repository> dac7RepositoryProvider;

  public CanWithdrawUseCase_Factory(
      Provider<GetEWalletPayoutStatusUseCase> getEWalletPayoutStatusUseCaseProvider,
      Provider<Dac7Repository> dac7RepositoryProvider) {
    this.getEWalletPayoutStatusUseCaseProvider = getEWalletPayoutStatusUseCaseProvider;
    this.dac7RepositoryProvider = dac7RepositoryProvider;
  }

  @Override
  public CanWithdrawUseCase get() {
    // Builds a new use case on every call; this factory caches nothing.
    return newInstance(getEWalletPayoutStatusUseCaseProvider.get(), dac7RepositoryProvider.get());
  }

  public static CanWithdrawUseCase_Factory create(
      Provider<GetEWalletPayoutStatusUseCase> getEWalletPayoutStatusUseCaseProvider,
      Provider<Dac7Repository> dac7RepositoryProvider) {
    return new CanWithdrawUseCase_Factory(getEWalletPayoutStatusUseCaseProvider, dac7RepositoryProvider);
  }

  public static CanWithdrawUseCase newInstance(
      GetEWalletPayoutStatusUseCase getEWalletPayoutStatusUseCase, Dac7Repository dac7Repository) {
    return new CanWithdrawUseCase(getEWalletPayoutStatusUseCase, dac7Repository);
  }
}
