/*
 * Builds DrasaNixViewModel for Dagger from five providers: four use cases and a SavedStateHandle.
 * The constructor only stores the providers. get resolves each one on every call and hands the
 * values to newInstance, which calls the view model constructor directly. create is the static way
 * to build the factory from providers, and newInstance serves callers that already hold the
 * dependencies and need no providers.
 */
package fr.ixvator.features.drasanix.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.drasanix.usecases.GetReturnAddressUseCase;
import com.fenlelia.drasanix.usecases.TransferAddressModificationToSellerUseCase;
import com.fenlelia.drasanix.usecases.ValidateAddressModificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.locationusecase.LocationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrasaNixViewModel_Factory implements Factory<DrasaNixViewModel> {
  /**
   * Supplies a LocationUseCase, which newInstance receives as its first argument under the name
   * autocompleteUseCase.
   */
  public final Provider<LocationUseCase> autocompleteUseCaseProvider;

  public final Provider<ValidateAddressModificationUseCase> validateAddressModificationUseCaseProvider;

  public final Provider<TransferAddressModificationToSellerUseCase> transferAddressModificationToSellerUseCaseProvider;

  public final Provider<GetReturnAddressUseCase> getReturnAddressUseCaseProvider;

  /**
   * Supplies the SavedStateHandle, which is always the last constructor argument.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public DrasaNixViewModel_Factory(
      Provider<LocationUseCase> autocompleteUseCaseProvider,
      Provider<ValidateAddressModificationUseCase> validateAddressModificationUseCaseProvider,
      Provider<TransferAddressModificationToSellerUseCase> transferAddressModificationToSellerUseCaseProvider,
      Provider<GetReturnAddressUseCase> getReturnAddressUseCaseProvider,
      Provider<SavedStateHandle> handleProvider) {
    // The providers are only stored here; nothing is resolved until get runs.
    this.autocompleteUseCaseProvider = autocompleteUseCaseProvider;
    this.validateAddressModificationUseCaseProvider = validateAddressModificationUseCaseProvider;
    this.transferAddressModificationToSellerUseCaseProvider = transferAddressModificationToSellerUseCaseProvider;
    this.getReturnAddressUseCaseProvider = getReturnAddressUseCaseProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public DrasaNixViewModel get() {
    // Each call resolves all five providers again and calls new, so two get calls yield two
    // distinct view models. Arguments are passed in the constructor's parameter order: location,
    // validate, transfer, return address, handle.
    return newInstance(autocompleteUseCaseProvider.get(), validateAddressModificationUseCaseProvider.get(), transferAddressModificationToSellerUseCaseProvider.get(), getReturnAddressUseCaseProvider.get(), handleProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and checks nothing, so a null provider fails
   * only when get later calls it.
   */
  public static DrasaNixViewModel_Factory create(
      Provider<LocationUseCase> autocompleteUseCaseProvider,
      Provider<ValidateAddressModificationUseCase> validateAddressModificationUseCaseProvider,
      Provider<TransferAddressModificationToSellerUseCase> transferAddressModificationToSellerUseCaseProvider,
      Provider<GetReturnAddressUseCase> getReturnAddressUseCaseProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new DrasaNixViewModel_Factory(autocompleteUseCaseProvider, validateAddressModificationUseCaseProvider, transferAddressModificationToSellerUseCaseProvider, getReturnAddressUseCaseProvider, handleProvider);
  }

  /**
   * Argument order must match the DrasaNixViewModel constructor. Reordering the
   * constructor parameters requires regenerating this code.
   */
  public static DrasaNixViewModel newInstance(LocationUseCase autocompleteUseCase,
      ValidateAddressModificationUseCase validateAddressModificationUseCase,
      TransferAddressModificationToSellerUseCase transferAddressModificationToSellerUseCase,
      GetReturnAddressUseCase getReturnAddressUseCase, SavedStateHandle handle) {
    return new DrasaNixViewModel(autocompleteUseCase, validateAddressModificationUseCase, transferAddressModificationToSellerUseCase, getReturnAddressUseCase, handle);
  }
}
