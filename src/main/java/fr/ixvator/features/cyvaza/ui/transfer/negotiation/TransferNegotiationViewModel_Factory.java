/*
 * Builds TransferNegotiationViewModel instances for Dagger from five dependencies: the saved state
 * handle, GetDaltaDorUseCase, IsTransferAmountValidUseCase, the vehicle version use case and a
 * P2PVehicleDomainTracker. Each dependency is held as a Provider, so nothing is resolved until
 * get() runs. get() asks every provider in constructor order and passes the results to
 * newInstance, which calls the constructor. create() is how the component builds the factory
 * itself.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.transaction.IsTransferAmountValidUseCase;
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
public final class TransferNegotiationViewModel_Factory implements Factory<TransferNegotiationViewModel> {
  // Each provider field is set once in the constructor and is resolved anew on every get() call.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  public final Provider<IsTransferAmountValidUseCase> isTransferAmountValidUseCaseProvider;

  // Same GetP2PVehicleVersionUseCase type the done screen's factory uses, named after the view
  // model's getVersionUseCase parameter.
  public final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public TransferNegotiationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<IsTransferAmountValidUseCase> isTransferAmountValidUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.isTransferAmountValidUseCaseProvider = isTransferAmountValidUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TransferNegotiationViewModel get() {
    // The argument order must match the constructor: handle, GetDaltaDorUseCase,
    // IsTransferAmountValidUseCase, version use case, tracker. Java evaluates these calls left to
    // right, so if one provider throws, the later ones are never queried and no view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), getDaltaDorUseCaseProvider.get(), isTransferAmountValidUseCaseProvider.get(), getVersionUseCaseProvider.get(), trackerProvider.get());
  }

  public static TransferNegotiationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<IsTransferAmountValidUseCase> isTransferAmountValidUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    // Only wraps the providers without resolving them, so building the factory never touches the
    // dependencies.
    return new TransferNegotiationViewModel_Factory(savedStateHandleProvider, getDaltaDorUseCaseProvider, isTransferAmountValidUseCaseProvider, getVersionUseCaseProvider, trackerProvider);
  }

  public static TransferNegotiationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetDaltaDorUseCase getDaltaDorUseCase,
      IsTransferAmountValidUseCase isTransferAmountValidUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase, P2PVehicleDomainTracker tracker) {
    // Takes already resolved dependencies, so a caller holding all five can build the view model
    // without Providers.
    return new TransferNegotiationViewModel(savedStateHandle, getDaltaDorUseCase, isTransferAmountValidUseCase, getVersionUseCase, tracker);
  }
}
