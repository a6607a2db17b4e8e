/*
 * Produces WalletCancelConfirmationViewModel.Factory objects whose sole dependency is a
 * CancelDaltaDorUseCase. create() stores the use-case provider, and each get() resolves it and
 * passes the result through newInstance() to the factory constructor.
 */
package fr.ixvator.daltador.ui.wallet.cancel.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.CancelDaltaDorUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletCancelConfirmationViewModel_Factory_Factory implements Factory<WalletCancelConfirmationViewModel.Factory> {
  private final Provider<CancelDaltaDorUseCase> cancelUseCaseProvider;

  public WalletCancelConfirmationViewModel_Factory_Factory(
      Provider<CancelDaltaDorUseCase> cancelUseCaseProvider) {
    this.cancelUseCaseProvider = cancelUseCaseProvider;
  }

  @Override
  public WalletCancelConfirmationViewModel.Factory get() {
    // A new factory is built on every call, each holding the use case the provider returned at
    // that moment.
    return newInstance(cancelUseCaseProvider.get());
  }

  public static WalletCancelConfirmationViewModel_Factory_Factory create(
      Provider<CancelDaltaDorUseCase> cancelUseCaseProvider) {
    return new WalletCancelConfirmationViewModel_Factory_Factory(cancelUseCaseProvider);
  }

  public static WalletCancelConfirmationViewModel.Factory newInstance(
      CancelDaltaDorUseCase cancelUseCase) {
    // Callers can also use this to build a factory directly from a use case they already hold,
    // without a provider.
    return new WalletCancelConfirmationViewModel.Factory(cancelUseCase);
  }
}
