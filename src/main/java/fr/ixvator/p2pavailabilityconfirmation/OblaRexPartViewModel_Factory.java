/*
 * Dagger factory for OblaRexPartViewModel, built from a SavedStateHandle, a
 * GetOblaRexPageInfoUseCase and a ValidatePurchaseUseCase. The constructor and create only store
 * the three providers. Each get call resolves them and passes the values to newInstance, which
 * calls the view model constructor, so every call yields a new view model.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class OblaRexPartViewModel_Factory implements Factory<OblaRexPartViewModel> {
  // Supplies the saved-state handle that is passed first to the view model constructor.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // The field name differs from its type's name, yet it is wired to
  // GetOblaRexPageInfoUseCase.
  public final Provider<GetOblaRexPageInfoUseCase> getOblaRexUseCaseProvider;

  // Supplies the purchase validation use case, the constructor's third argument.
  public final Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider;

  public OblaRexPartViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOblaRexPageInfoUseCase> getOblaRexUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOblaRexUseCaseProvider = getOblaRexUseCaseProvider;
    this.validatePurchaseUseCaseProvider = validatePurchaseUseCaseProvider;
  }

  @Override
  public OblaRexPartViewModel get() {
    // Java evaluates the arguments left to right, so the handle is fetched first, and a provider
    // that throws stops the later providers from being asked.
    return newInstance(savedStateHandleProvider.get(), getOblaRexUseCaseProvider.get(), validatePurchaseUseCaseProvider.get());
  }

  public static OblaRexPartViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOblaRexPageInfoUseCase> getOblaRexUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider) {
    return new OblaRexPartViewModel_Factory(savedStateHandleProvider, getOblaRexUseCaseProvider, validatePurchaseUseCaseProvider);
  }

  // Lets a caller that already holds the three values build the view model without providers; get
  // also builds through this method.
  public static OblaRexPartViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOblaRexPageInfoUseCase getOblaRexUseCase,
      ValidatePurchaseUseCase validatePurchaseUseCase) {
    return new OblaRexPartViewModel(savedStateHandle, getOblaRexUseCase, validatePurchaseUseCase);
  }
}
