/*
 * Builds LanmeTraConformityValidationViewModel instances for Dagger. Three providers are held, one
 * per constructor argument. get() asks each provider for a value in constructor-argument order and
 * passes the values to newInstance, which calls the constructor directly. create only wraps the
 * providers, so no dependency is resolved until get() runs, and every get() call yields a new view
 * model.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.GetConformityValidationPageInfoUseCase;
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraConformityValidationViewModel_Factory implements Factory<LanmeTraConformityValidationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider;

  /**
   * This provider feeds the constructor's GetConformityValidationPageInfoUseCase argument, even
   * though the field name is shorter.
   */
  private final Provider<GetConformityValidationPageInfoUseCase> getConformityValidationInfoProvider;

  public LanmeTraConformityValidationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<GetConformityValidationPageInfoUseCase> getConformityValidationInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.validatePurchaseUseCaseProvider = validatePurchaseUseCaseProvider;
    this.getConformityValidationInfoProvider = getConformityValidationInfoProvider;
  }

  @Override
  public LanmeTraConformityValidationViewModel get() {
    // Each provider is called once per get(), so whether two view models share a use case depends
    // on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), validatePurchaseUseCaseProvider.get(), getConformityValidationInfoProvider.get());
  }

  public static LanmeTraConformityValidationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<GetConformityValidationPageInfoUseCase> getConformityValidationInfoProvider) {
    return new LanmeTraConformityValidationViewModel_Factory(savedStateHandleProvider, validatePurchaseUseCaseProvider, getConformityValidationInfoProvider);
  }

  /**
   * Static, so the view model can be built from values already in hand, without any providers.
   */
  public static LanmeTraConformityValidationViewModel newInstance(
      SavedStateHandle pSavedStateHandle, ValidatePurchaseUseCase validatePurchaseUseCase,
      GetConformityValidationPageInfoUseCase getConformityValidationPageInfoUseCase) {
    return new LanmeTraConformityValidationViewModel(pSavedStateHandle, validatePurchaseUseCase, getConformityValidationPageInfoUseCase);
  }
}
