/*
 * Builds VehicleLanreBexViewModel from a saved-state handle and an ad-info use case. The factory
 * keeps one provider per constructor argument, and each get call pulls a value from both providers
 * and passes them to newInstance. create wraps the providers in a new factory, and newInstance
 * calls the constructor directly with ready values.
 */
package fr.ixvator.features.daltador.ui.landing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetVehicleAdInfoUseCase;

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
public final class VehicleLanreBexViewModel_Factory implements Factory<VehicleLanreBexViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetVehicleAdInfoUseCase> getVehicleAdInfoUseCaseProvider;

  public VehicleLanreBexViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetVehicleAdInfoUseCase> getVehicleAdInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getVehicleAdInfoUseCaseProvider = getVehicleAdInfoUseCaseProvider;
  }

  @Override
  public VehicleLanreBexViewModel get() {
    // Both providers are read on every call, left to right, and nothing is cached here. Whether a
    // value is shared or new depends on the binding behind each provider.
    return newInstance(savedStateHandleProvider.get(), getVehicleAdInfoUseCaseProvider.get());
  }

  public static VehicleLanreBexViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetVehicleAdInfoUseCase> getVehicleAdInfoUseCaseProvider) {
    return new VehicleLanreBexViewModel_Factory(savedStateHandleProvider, getVehicleAdInfoUseCaseProvider);
  }

  // Takes plain values rather than providers, so the view model can be built without wrapping its
  // arguments.
  public static VehicleLanreBexViewModel newInstance(SavedStateHandle savedStateHandle,
      GetVehicleAdInfoUseCase getVehicleAdInfoUseCase) {
    return new VehicleLanreBexViewModel(savedStateHandle, getVehicleAdInfoUseCase);
  }
}
