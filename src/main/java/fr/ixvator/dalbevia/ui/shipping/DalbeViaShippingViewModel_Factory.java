/*
 * Builds DalbeViaShippingViewModel instances for Dagger from three providers: a SavedStateHandle,
 * a shipping address field validator and a direct payment personal information use case. The
 * constructor and create only store the providers. Nothing is resolved until get, which pulls one
 * value from each provider and hands the three values to newInstance. ScopeMetadata carries no
 * scope, so the binding is unscoped and every get builds a fresh view model.
 */
package fr.ixvator.dalbevia.ui.shipping;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.usecases.shippingaddress.formatValidation.DirectPaymentShippingAddressFieldValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.dalbevia.usecase.DirectPaymentPersonalInformationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DalbeViaShippingViewModel_Factory implements Factory<DalbeViaShippingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<DirectPaymentShippingAddressFieldValidator> addressFieldValidatorProvider;

  public final Provider<DirectPaymentPersonalInformationUseCase> directPaymentPersonalInformationUseCaseProvider;

  public DalbeViaShippingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DirectPaymentShippingAddressFieldValidator> addressFieldValidatorProvider,
      Provider<DirectPaymentPersonalInformationUseCase> directPaymentPersonalInformationUseCaseProvider) {
    // The fields keep the providers rather than their values, so each dependency is requested
    // again on every get instead of being captured once when the factory is made.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressFieldValidatorProvider = addressFieldValidatorProvider;
    this.directPaymentPersonalInformationUseCaseProvider = directPaymentPersonalInformationUseCaseProvider;
  }

  @Override
  public DalbeViaShippingViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // parameter order. If any of them throws, no view model is created and the exception reaches
    // the caller.
    return newInstance(savedStateHandleProvider.get(), addressFieldValidatorProvider.get(), directPaymentPersonalInformationUseCaseProvider.get());
  }

  public static DalbeViaShippingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DirectPaymentShippingAddressFieldValidator> addressFieldValidatorProvider,
      Provider<DirectPaymentPersonalInformationUseCase> directPaymentPersonalInformationUseCaseProvider) {
    return new DalbeViaShippingViewModel_Factory(savedStateHandleProvider, addressFieldValidatorProvider, directPaymentPersonalInformationUseCaseProvider);
  }

  // Static, so a component that already holds the three dependencies can build the view model
  // directly, without a factory or providers. The arguments go to the constructor unchanged and in
  // the same order.
  public static DalbeViaShippingViewModel newInstance(SavedStateHandle savedStateHandle,
      DirectPaymentShippingAddressFieldValidator addressFieldValidator,
      DirectPaymentPersonalInformationUseCase directPaymentPersonalInformationUseCase) {
    return new DalbeViaShippingViewModel(savedStateHandle, addressFieldValidator, directPaymentPersonalInformationUseCase);
  }
}
