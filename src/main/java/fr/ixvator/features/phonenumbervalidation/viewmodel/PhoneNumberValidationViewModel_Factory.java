/*
 * Assisted-injection factory for PhoneNumberValidationViewModel. It keeps providers for the two
 * 2fa use cases and two phone validators. get combines a SavedStateHandle supplied by the caller
 * with values pulled from each provider at call time. create builds the factory from the
 * providers. newInstance is the single place that calls the view-model constructor and so fixes
 * its argument order.
 */
package fr.ixvator.features.phonenumbervalidation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

import fr.ixvator.common.android.validator.MobilePhoneNumberValidator;
import fr.ixvator.common.android.validator.PhoneNumberValidator;
import fr.ixvator.usecases.ralnera.Change2faUseCase;
import fr.ixvator.usecases.ralnera.ConcludeChange2faUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberValidationViewModel_Factory {
  private final Provider<Change2faUseCase> change2faUseCaseProvider;

  private final Provider<ConcludeChange2faUseCase> conclude2faUseCaseProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  private final Provider<MobilePhoneNumberValidator> mobilePhoneNumberValidatorProvider;

  public PhoneNumberValidationViewModel_Factory(
      Provider<Change2faUseCase> change2faUseCaseProvider,
      Provider<ConcludeChange2faUseCase> conclude2faUseCaseProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<MobilePhoneNumberValidator> mobilePhoneNumberValidatorProvider) {
    this.change2faUseCaseProvider = change2faUseCaseProvider;
    this.conclude2faUseCaseProvider = conclude2faUseCaseProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.mobilePhoneNumberValidatorProvider = mobilePhoneNumberValidatorProvider;
  }

  // The handle cannot come from the graph and is passed per call. The four dependencies are
  // fetched fresh from their providers on each call, in constructor order, and each call builds a
  // new view model.
  public PhoneNumberValidationViewModel get(SavedStateHandle handle) {
    return newInstance(handle, change2faUseCaseProvider.get(), conclude2faUseCaseProvider.get(), phoneNumberValidatorProvider.get(), mobilePhoneNumberValidatorProvider.get());
  }

  // Static creation entry point; the providers are stored and no get() is called until a view
  // model is requested.
  public static PhoneNumberValidationViewModel_Factory create(
      Provider<Change2faUseCase> change2faUseCaseProvider,
      Provider<ConcludeChange2faUseCase> conclude2faUseCaseProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<MobilePhoneNumberValidator> mobilePhoneNumberValidatorProvider) {
    return new PhoneNumberValidationViewModel_Factory(change2faUseCaseProvider, conclude2faUseCaseProvider, phoneNumberValidatorProvider, mobilePhoneNumberValidatorProvider);
  }

  // Arguments go to the constructor in this order: handle, change use case, conclude use case,
  // phone validator, mobile validator.
  public static PhoneNumberValidationViewModel newInstance(SavedStateHandle handle,
      Change2faUseCase change2faUseCase, ConcludeChange2faUseCase conclude2faUseCase,
      PhoneNumberValidator phoneNumberValidator,
      MobilePhoneNumberValidator mobilePhoneNumberValidator) {
    return new PhoneNumberValidationViewModel(handle, change2faUseCase, conclude2faUseCase, phoneNumberValidator, mobilePhoneNumberValidator);
  }
}
