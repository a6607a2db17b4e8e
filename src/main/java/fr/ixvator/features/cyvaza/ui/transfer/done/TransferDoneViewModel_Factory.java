/*
 * Builds TransferDoneViewModel instances for Dagger from a SavedStateHandle and a
 * GetP2PVehicleVersionUseCase. The factory holds one Provider per constructor argument, so no
 * dependency is resolved until get() runs. get() pulls a value from each provider and forwards
 * both to newInstance, which calls the constructor. create() is the static entry that builds the
 * factory from the two providers.
 */
package fr.ixvator.features.cyvaza.ui.transfer.done;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase;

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
public final class TransferDoneViewModel_Factory implements Factory<TransferDoneViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetP2PVehicleVersionUseCase> getP2PVehicleVersionUseCaseProvider;

  public TransferDoneViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetP2PVehicleVersionUseCase> getP2PVehicleVersionUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getP2PVehicleVersionUseCaseProvider = getP2PVehicleVersionUseCaseProvider;
  }

  @Override
  public TransferDoneViewModel get() {
    // Both providers are queried on every call, handle first, and nothing is cached here, so two
    // get() calls give two distinct view models.
    return newInstance(handleProvider.get(), getP2PVehicleVersionUseCaseProvider.get());
  }

  public static TransferDoneViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetP2PVehicleVersionUseCase> getP2PVehicleVersionUseCaseProvider) {
    return new TransferDoneViewModel_Factory(handleProvider, getP2PVehicleVersionUseCaseProvider);
  }

  // Takes already resolved arguments, so a caller holding them can build the view model without
  // any Provider.
  public static TransferDoneViewModel newInstance(SavedStateHandle handle,
      GetP2PVehicleVersionUseCase getP2PVehicleVersionUseCase) {
    return new TransferDoneViewModel(handle, getP2PVehicleVersionUseCase);
  }
}
