/*
 * Dagger factory for OblaRexViewModel, built from a SavedStateHandle plus three use cases: one for
 * page info, one for validating a purchase and one for cancelling a purchase. The constructor and
 * create only keep the four providers. Each get call reads all four and passes them to newInstance
 * in constructor order, so each call yields a new view model. The constructor differs from
 * OblaRexPartViewModel's only by the added cancellation use case.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase;
import fr.ixvator.usecases.lanmetra.GetOblaRexPageInfoUseCase;
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class OblaRexViewModel_Factory implements Factory<OblaRexViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetOblaRexPageInfoUseCase> getOblaRexPageInfoUseCaseProvider;

  public final Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider;

  // Supplies the cancellation use case, the fourth and last constructor argument.
  public final Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider;

  public OblaRexViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOblaRexPageInfoUseCase> getOblaRexPageInfoUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOblaRexPageInfoUseCaseProvider = getOblaRexPageInfoUseCaseProvider;
    this.validatePurchaseUseCaseProvider = validatePurchaseUseCaseProvider;
    this.cancelPurchaseUseCaseProvider = cancelPurchaseUseCaseProvider;
  }

  @Override
  public OblaRexViewModel get() {
    // The providers are read left to right, handle first and cancellation last; if one throws,
    // none after it is asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getOblaRexPageInfoUseCaseProvider.get(), validatePurchaseUseCaseProvider.get(), cancelPurchaseUseCaseProvider.get());
  }

  public static OblaRexViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOblaRexPageInfoUseCase> getOblaRexPageInfoUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    return new OblaRexViewModel_Factory(savedStateHandleProvider, getOblaRexPageInfoUseCaseProvider, validatePurchaseUseCaseProvider, cancelPurchaseUseCaseProvider);
  }

  // The argument order here must match OblaRexViewModel's constructor, because the values are
  // passed straight through.
  public static OblaRexViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOblaRexPageInfoUseCase getOblaRexPageInfoUseCase,
      ValidatePurchaseUseCase validatePurchaseUseCase,
      CancelPurchaseUseCase cancelPurchaseUseCase) {
    return new OblaRexViewModel(savedStateHandle, getOblaRexPageInfoUseCase, validatePurchaseUseCase, cancelPurchaseUseCase);
  }
}
