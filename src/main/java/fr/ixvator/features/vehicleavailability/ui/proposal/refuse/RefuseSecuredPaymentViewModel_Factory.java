/*
 * Builds RefuseSecuredPaymentViewModel instances for Dagger from five Providers: the saved state
 * handle, GetDaltaDorUseCase, GetP2PVehicleVersionUseCase, CancelDaltaDorUseCase and the tracker.
 * get resolves all five on each call and passes them to newInstance, which calls the constructor.
 * create wires a factory from providers, while newInstance serves code that already holds the
 * concrete dependencies.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CancelDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefuseSecuredPaymentViewModel_Factory implements Factory<RefuseSecuredPaymentViewModel> {
  /**
   * Set once by the constructor and only read inside get; storing a provider resolves nothing.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  public final Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider;

  public final Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public RefuseSecuredPaymentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.cancelDaltaDorUseCaseProvider = cancelDaltaDorUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RefuseSecuredPaymentViewModel get() {
    // The five provider calls run in declaration order before the view model is built; no instance
    // is cached, so every get returns a new object even when the dependencies behind the providers
    // are shared.
    return newInstance(savedStateHandleProvider.get(), getDaltaDorUseCaseProvider.get(), getVersionUseCaseProvider.get(), cancelDaltaDorUseCaseProvider.get(), trackerProvider.get());
  }

  public static RefuseSecuredPaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetP2PVehicleVersionUseCase> getVersionUseCaseProvider,
      Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new RefuseSecuredPaymentViewModel_Factory(savedStateHandleProvider, getDaltaDorUseCaseProvider, getVersionUseCaseProvider, cancelDaltaDorUseCaseProvider, trackerProvider);
  }

  /**
   * Parameter order mirrors the constructor: saved state, GetDaltaDorUseCase,
   * GetP2PVehicleVersionUseCase, CancelDaltaDorUseCase, tracker. The two DaltaDor use cases have
   * different types, so swapping them fails to compile instead of wiring the wrong one.
   */
  public static RefuseSecuredPaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      GetDaltaDorUseCase getDaltaDorUseCase,
      GetP2PVehicleVersionUseCase getVersionUseCase,
      CancelDaltaDorUseCase cancelDaltaDorUseCase,
      P2PVehicleDomainTracker tracker) {
    return new RefuseSecuredPaymentViewModel(savedStateHandle, getDaltaDorUseCase, getVersionUseCase, cancelDaltaDorUseCase, tracker);
  }
}
