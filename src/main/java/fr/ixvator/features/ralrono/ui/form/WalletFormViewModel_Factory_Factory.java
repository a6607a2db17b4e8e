/*
 * Builds WalletFormViewModel.Factory objects for Dagger from three providers: a
 * CreateWalletUseCase, a CheckWalletCreationFormUseCase and a WalletTracker. The constructor or
 * create stores the providers. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the Factory constructor.
 */
package fr.ixvator.features.ralrono.ui.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.ralrono.tracking.WalletTracker;
import fr.ixvator.usecases.wallet.CheckWalletCreationFormUseCase;
import fr.ixvator.domains.wallet.CreateWalletUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletFormViewModel_Factory_Factory implements Factory<WalletFormViewModel.Factory> {
  // Providers are kept instead of values so that each get resolves its dependencies at call time.
  // The fields are final and set only in the constructor.
  private final Provider<CreateWalletUseCase> createWalletUseCaseProvider;

  private final Provider<CheckWalletCreationFormUseCase> checkWalletCreationFormUseCaseProvider;

  private final Provider<WalletTracker> trackerProvider;

  public WalletFormViewModel_Factory_Factory(
      Provider<CreateWalletUseCase> createWalletUseCaseProvider,
      Provider<CheckWalletCreationFormUseCase> checkWalletCreationFormUseCaseProvider,
      Provider<WalletTracker> trackerProvider) {
    this.createWalletUseCaseProvider = createWalletUseCaseProvider;
    this.checkWalletCreationFormUseCaseProvider = checkWalletCreationFormUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WalletFormViewModel.Factory get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order use
    // case, form check, tracker. Every call returns a new Factory because newInstance always uses
    // new.
    return newInstance(createWalletUseCaseProvider.get(), checkWalletCreationFormUseCaseProvider.get(), trackerProvider.get());
  }

  public static WalletFormViewModel_Factory_Factory create(
      Provider<CreateWalletUseCase> createWalletUseCaseProvider,
      Provider<CheckWalletCreationFormUseCase> checkWalletCreationFormUseCaseProvider,
      Provider<WalletTracker> trackerProvider) {
    return new WalletFormViewModel_Factory_Factory(createWalletUseCaseProvider, checkWalletCreationFormUseCaseProvider, trackerProvider);
  }

  // Lets callers that already hold the three dependencies build the Factory without going through
  // providers. The arguments reach the Factory constructor unchanged and in the same order.
  public static WalletFormViewModel.Factory newInstance(CreateWalletUseCase createWalletUseCase,
      CheckWalletCreationFormUseCase checkWalletCreationFormUseCase, WalletTracker tracker) {
    return new WalletFormViewModel.Factory(createWalletUseCase, checkWalletCreationFormUseCase, tracker);
  }
}
