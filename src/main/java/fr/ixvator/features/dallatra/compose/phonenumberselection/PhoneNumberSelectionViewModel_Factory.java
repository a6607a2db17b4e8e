/*
 * Builds PhoneNumberSelectionViewModel instances from three providers: the saved state handle, a
 * PhoneNumberChecker and a CredentialsUseCase. create wraps the providers once. Each get call then
 * draws one value from every provider and passes them to newInstance, the single place that calls
 * the view model's constructor.
 */
package fr.ixvator.features.dallatra.compose.phonenumberselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.usecases.credentials.CredentialsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberSelectionViewModel_Factory implements Factory<PhoneNumberSelectionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public PhoneNumberSelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public PhoneNumberSelectionViewModel get() {
    // The argument order must match the view model's constructor. Each call queries all three
    // providers again, so a second view model receives new or shared dependencies according to how
    // those providers are bound.
    return newInstance(savedStateHandleProvider.get(), phoneNumberCheckerProvider.get(), credentialsUseCaseProvider.get());
  }

  public static PhoneNumberSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new PhoneNumberSelectionViewModel_Factory(savedStateHandleProvider, phoneNumberCheckerProvider, credentialsUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * wrapping them in providers.
   */
  public static PhoneNumberSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      PhoneNumberChecker phoneNumberChecker, CredentialsUseCase credentialsUseCase) {
    return new PhoneNumberSelectionViewModel(savedStateHandle, phoneNumberChecker, credentialsUseCase);
  }
}
