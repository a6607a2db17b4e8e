/*
 * Holds the provider of GetEWalletBalanceUseCase that EWalletCardViewModelImpl needs and builds
 * the view model from it. It does not implement Factory. It is reached through
 * EWalletCardViewModelImpl_Factory_Impl, which calls get whenever the view model's own factory
 * interface is invoked.
 */
package fr.ixvator.features.daltavel.ui.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletCardViewModelImpl_Factory {
  public final Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider;

  public EWalletCardViewModelImpl_Factory(
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider) {
    this.getEWalletBalanceUseCaseProvider = getEWalletBalanceUseCaseProvider;
  }

  public EWalletCardViewModelImpl get() {
    // The balance use case is resolved from its provider on each call, just before construction,
    // so every view model gets the value current at that moment.
    return newInstance(getEWalletBalanceUseCaseProvider.get());
  }

  public static EWalletCardViewModelImpl_Factory create(
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider) {
    return new EWalletCardViewModelImpl_Factory(getEWalletBalanceUseCaseProvider);
  }

  public static EWalletCardViewModelImpl newInstance(
      GetEWalletBalanceUseCase getEWalletBalanceUseCase) {
    return new EWalletCardViewModelImpl(getEWalletBalanceUseCase);
  }
}
