/*
 * Builds WalletFormViewModel.Factory objects for Dagger from three providers: a wallet-creation
 * use case, a form-check use case and a P2PVehicleTracker. The constructor and create only store
 * the providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the Factory constructor with the arguments in the same order.
 */
package fr.ixvator.daltador.ui.wallet.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.wallet.CheckWalletCreationFormUseCase;
import fr.ixvator.domains.wallet.CreateWalletUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletFormViewModel_Factory_Factory implements Factory<WalletFormViewModel.Factory> {
  private final Provider<CreateWalletUseCase> createWalletUseCaseProvider;

  private final Provider<CheckWalletCreationFormUseCase> checkWalletCreationFormUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public WalletFormViewModel_Factory_Factory(
      Provider<CreateWalletUseCase> createWalletUseCaseProvider,
      Provider<CheckWalletCreationFormUseCase> checkWalletCreationFormUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.createWalletUseCaseProvider = createWalletUseCaseProvider;
    this.checkWalletCreationFormUseCaseProvider = checkWalletCreationFormUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WalletFormViewModel.Factory get() {
    // Nothing is cached here, so every get builds a new Factory. Whether the use cases and tracker
    // inside it are shared between calls depends only on how each provider is bound.
    return newInstance(createWalletUseCaseProvider.get(), checkWalletCreationFormUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * This is equivalent to the constructor, and the three providers keep the same order.
   */
  public static WalletFormViewModel_Factory_Factory create(
      Provider<CreateWalletUseCase> createWalletUseCaseProvider,
      Provider<CheckWalletCreationFormUseCase> checkWalletCreationFormUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new WalletFormViewModel_Factory_Factory(createWalletUseCaseProvider, checkWalletCreationFormUseCaseProvider, trackerProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this without any provider. It
   * forwards them to the Factory constructor unchanged, in the order createWalletUseCase,
   * checkWalletCreationFormUseCase, tracker.
   */
  public static WalletFormViewModel.Factory newInstance(CreateWalletUseCase createWalletUseCase,
      CheckWalletCreationFormUseCase checkWalletCreationFormUseCase, P2PVehicleTracker tracker) {
    return new WalletFormViewModel.Factory(createWalletUseCase, checkWalletCreationFormUseCase, tracker);
  }
}
