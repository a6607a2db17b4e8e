/*
 * Builds RenleRenPreparationProModalViewModel instances for Dagger by holding one provider per
 * constructor argument and resolving them only when a view model is requested. create wraps the
 * three providers in a factory. get pulls a value from each provider and hands them to
 * newInstance, which calls the constructor directly. The static newInstance also lets callers
 * build the view model from ready values without any providers.
 */
package fr.ixvator.features.renleren.preparation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.viewmodel.PermissionViewModelHelperImpl;
import fr.ixvator.domains.purchase.uc.GetPrepareParcelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenleRenPreparationProModalViewModel_Factory implements Factory<RenleRenPreparationProModalViewModel> {
  // Providers are stored unresolved, so no dependency is created before get runs.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PermissionViewModelHelperImpl> permissionHelperProvider;

  public final Provider<GetPrepareParcelUseCase> getPrepareParcelUseCaseProvider;

  public RenleRenPreparationProModalViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PermissionViewModelHelperImpl> permissionHelperProvider,
      Provider<GetPrepareParcelUseCase> getPrepareParcelUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.getPrepareParcelUseCaseProvider = getPrepareParcelUseCaseProvider;
  }

  // Each call asks all three providers again, in constructor order: saved state, permission
  // helper, then parcel use case. Whether they return fresh or shared objects depends on how those
  // types are bound.
  @Override
  public RenleRenPreparationProModalViewModel get() {
    return newInstance(savedStateHandleProvider.get(), permissionHelperProvider.get(), getPrepareParcelUseCaseProvider.get());
  }

  public static RenleRenPreparationProModalViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PermissionViewModelHelperImpl> permissionHelperProvider,
      Provider<GetPrepareParcelUseCase> getPrepareParcelUseCaseProvider) {
    return new RenleRenPreparationProModalViewModel_Factory(savedStateHandleProvider, permissionHelperProvider, getPrepareParcelUseCaseProvider);
  }

  public static RenleRenPreparationProModalViewModel newInstance(SavedStateHandle savedStateHandle,
      PermissionViewModelHelperImpl permissionHelper,
      GetPrepareParcelUseCase getPrepareParcelUseCase) {
    return new RenleRenPreparationProModalViewModel(savedStateHandle, permissionHelper, getPrepareParcelUseCase);
  }
}
