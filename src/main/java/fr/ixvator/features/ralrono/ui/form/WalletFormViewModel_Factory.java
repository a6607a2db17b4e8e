/*
 * Builds WalletFormViewModel for Dagger from five providers: the saved-state handle, the
 * transaction-instantiation use case, the wallet form validation use case, the application
 * configuration and the domain tracker. The constructor or create stores the providers. Each get
 * call asks all five for a value and forwards them, in constructor order, to newInstance, which
 * calls the ViewModel constructor. Nothing is cached here, so each get returns a new ViewModel,
 * and whether a dependency is shared depends only on the scope behind its provider.
 */
package fr.ixvator.features.ralrono.ui.form;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.transaction.InstantiateTransactionUseCase;
import fr.ixvator.domains.wallet.WalletFormValidationUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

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
public final class WalletFormViewModel_Factory implements Factory<WalletFormViewModel> {
  // Stored as providers, so no dependency is created until get runs.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<InstantiateTransactionUseCase> instantiateTransactionUseCaseProvider;

  public final Provider<WalletFormValidationUseCase> checkWalletCreationFormUseCaseProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public WalletFormViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<InstantiateTransactionUseCase> instantiateTransactionUseCaseProvider,
      Provider<WalletFormValidationUseCase> checkWalletCreationFormUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.instantiateTransactionUseCaseProvider = instantiateTransactionUseCaseProvider;
    this.checkWalletCreationFormUseCaseProvider = checkWalletCreationFormUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WalletFormViewModel get() {
    // Java evaluates the five get calls left to right before the constructor runs. If any provider
    // throws, construction stops and no ViewModel is made.
    return newInstance(handleProvider.get(), instantiateTransactionUseCaseProvider.get(), checkWalletCreationFormUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get());
  }

  public static WalletFormViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<InstantiateTransactionUseCase> instantiateTransactionUseCaseProvider,
      Provider<WalletFormValidationUseCase> checkWalletCreationFormUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new WalletFormViewModel_Factory(handleProvider, instantiateTransactionUseCaseProvider, checkWalletCreationFormUseCaseProvider, configurationProvider, trackerProvider);
  }

  // Static and needing no providers, so code that already holds the five dependencies can build
  // the ViewModel directly. The arguments reach the constructor unchanged.
  public static WalletFormViewModel newInstance(SavedStateHandle handle,
      InstantiateTransactionUseCase instantiateTransactionUseCase,
      WalletFormValidationUseCase checkWalletCreationFormUseCase, Configuration configuration,
      P2PVehicleDomainTracker tracker) {
    return new WalletFormViewModel(handle, instantiateTransactionUseCase, checkWalletCreationFormUseCase, configuration, tracker);
  }
}
