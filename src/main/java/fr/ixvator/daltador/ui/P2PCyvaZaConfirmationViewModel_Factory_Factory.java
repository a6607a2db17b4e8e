/*
 * Supplies P2PCyvaZaConfirmationViewModel.Factory for Dagger. get() resolves the
 * GetDaltaDorUseCase provider and passes the use case to newInstance, which calls the Factory
 * constructor. create wraps a provider without resolving it.
 */
package fr.ixvator.daltador.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PCyvaZaConfirmationViewModel_Factory_Factory implements Factory<P2PCyvaZaConfirmationViewModel.Factory> {
  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  public P2PCyvaZaConfirmationViewModel_Factory_Factory(
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider) {
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
  }

  @Override
  public P2PCyvaZaConfirmationViewModel.Factory get() {
    // Resolves the use case on every call and builds a new Factory each time, since nothing is
    // cached.
    return newInstance(getDaltaDorUseCaseProvider.get());
  }

  public static P2PCyvaZaConfirmationViewModel_Factory_Factory create(
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider) {
    return new P2PCyvaZaConfirmationViewModel_Factory_Factory(getDaltaDorUseCaseProvider);
  }

  public static P2PCyvaZaConfirmationViewModel.Factory newInstance(
      GetDaltaDorUseCase getDaltaDorUseCase) {
    // The use case is passed unchanged, with no null check.
    return new P2PCyvaZaConfirmationViewModel.Factory(getDaltaDorUseCase);
  }
}
