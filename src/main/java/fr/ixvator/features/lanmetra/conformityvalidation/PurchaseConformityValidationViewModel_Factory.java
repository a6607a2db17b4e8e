/*
 * Builds PurchaseConformityValidationViewModel objects for Dagger and Hilt from four suppliers: a
 * SavedStateHandle, a GetConformityValidationPageInfoUseCase, a ValidatePurchaseUseCase and a
 * ConformityValidationTracking. The constructor or create() stores the providers. get() resolves
 * each one and passes the results to newInstance, which invokes the view model constructor. Every
 * get() therefore produces a distinct view model.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lanmetra.tracking.ConformityValidationTracking;
import fr.ixvator.usecases.lanmetra.GetConformityValidationPageInfoUseCase;
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase;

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
public final class PurchaseConformityValidationViewModel_Factory implements Factory<PurchaseConformityValidationViewModel> {
  // Resolved on each get(), giving every view model the saved-state handle for its own creation.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the page-info use case, which becomes the second constructor argument.
  public final Provider<GetConformityValidationPageInfoUseCase> getConformityValidationInfoUseCaseProvider;

  public final Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider;

  public final Provider<ConformityValidationTracking> conformityValidationTrackingProvider;

  public PurchaseConformityValidationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConformityValidationPageInfoUseCase> getConformityValidationInfoUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<ConformityValidationTracking> conformityValidationTrackingProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getConformityValidationInfoUseCaseProvider = getConformityValidationInfoUseCaseProvider;
    this.validatePurchaseUseCaseProvider = validatePurchaseUseCaseProvider;
    this.conformityValidationTrackingProvider = conformityValidationTrackingProvider;
  }

  @Override
  public PurchaseConformityValidationViewModel get() {
    // Resolution follows constructor order: handle, page-info use case, validation use case, then
    // tracking. An exception from any provider ends the call before the view model exists.
    return newInstance(savedStateHandleProvider.get(), getConformityValidationInfoUseCaseProvider.get(), validatePurchaseUseCaseProvider.get(), conformityValidationTrackingProvider.get());
  }

  // Same effect as the constructor. A component can keep the returned factory and call get()
  // whenever this view model is requested.
  public static PurchaseConformityValidationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConformityValidationPageInfoUseCase> getConformityValidationInfoUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<ConformityValidationTracking> conformityValidationTrackingProvider) {
    return new PurchaseConformityValidationViewModel_Factory(savedStateHandleProvider, getConformityValidationInfoUseCaseProvider, validatePurchaseUseCaseProvider, conformityValidationTrackingProvider);
  }

  public static PurchaseConformityValidationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetConformityValidationPageInfoUseCase getConformityValidationPageInfoUseCase,
      ValidatePurchaseUseCase validatePurchaseUseCase,
      ConformityValidationTracking conformityValidationTracking) {
    // Arguments are matched to the constructor by position. Any reordering of its parameters must
    // be mirrored here and in get().
    return new PurchaseConformityValidationViewModel(savedStateHandle, getConformityValidationPageInfoUseCase, validatePurchaseUseCase, conformityValidationTracking);
  }
}
