/*
 * Builds SelectWarrantyViewModel instances for Dagger from seven providers, one for each
 * constructor argument. The constructor, or create, stores the providers. get then pulls one value
 * from each provider and passes them, in constructor order, to newInstance, which calls the
 * ViewModel constructor. Nothing is cached here, so each get call produces a separate ViewModel.
 */
package fr.ixvator.features.vehiclewarranty.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker;
import fr.ixvator.libraries.vehicledesign.provider.WarrantyDocumentsUrlResourceProvider;
import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleStepUseCase;
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCase;
import fr.ixvator.domains.wallet.HasWalletUseCase;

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
public final class SelectWarrantyViewModel_Factory implements Factory<SelectWarrantyViewModel> {
  // The factory holds providers rather than values, so each dependency is resolved only when get
  // runs. Whether a provider returns a shared object or a fresh one is decided by whoever supplied
  // that provider.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider;

  private final Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider;

  private final Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider;

  private final Provider<HasWalletUseCase> hasWalletUseCaseProvider;

  private final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public SelectWarrantyViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.urlResourceProvider = urlResourceProvider;
    this.selectWarrantyUseCaseProvider = selectWarrantyUseCaseProvider;
    this.getNextStepUseCaseProvider = getNextStepUseCaseProvider;
    this.hasWalletUseCaseProvider = hasWalletUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SelectWarrantyViewModel get() {
    // Calls every provider's get in the order of the constructor parameters, so argument positions
    // must stay aligned with the SelectWarrantyViewModel constructor. Every call builds a new
    // ViewModel; two calls give two distinct instances.
    return newInstance(handleProvider.get(), urlResourceProvider.get(), selectWarrantyUseCaseProvider.get(), getNextStepUseCaseProvider.get(), hasWalletUseCaseProvider.get(), getVersionUseCaseProvider.get(), trackerProvider.get());
  }

  public static SelectWarrantyViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextStepUseCaseProvider,
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    // Does the same as calling the constructor directly and adds no caching or checks on the seven
    // providers.
    return new SelectWarrantyViewModel_Factory(handleProvider, urlResourceProvider, selectWarrantyUseCaseProvider, getNextStepUseCaseProvider, hasWalletUseCaseProvider, getVersionUseCaseProvider, trackerProvider);
  }

  public static SelectWarrantyViewModel newInstance(SavedStateHandle handle,
      WarrantyDocumentsUrlResourceProvider urlResourceProvider,
      SelectWarrantyUseCase selectWarrantyUseCase,
      GetNextP2PVehicleStepUseCase getNextStepUseCase, HasWalletUseCase hasWalletUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase, P2PVehicleTracker tracker) {
    // Constructs the ViewModel from dependencies that are already resolved, without touching any
    // provider. The argument order mirrors the constructor exactly.
    return new SelectWarrantyViewModel(handle, urlResourceProvider, selectWarrantyUseCase, getNextStepUseCase, hasWalletUseCase, getVersionUseCase, tracker);
  }
}
