/*
 * Assembles a ContactFormPhoneEditViewModel from two kinds of input: the initial phone number and
 * selected country index that the caller passes to get, and a country-code use case, phone number
 * checker and SavedStateHandle taken from providers stored at construction. It implements no
 * Factory interface, because get needs those caller arguments.
 * ContactFormPhoneEditViewModel_Factory_Impl wraps it to expose the ViewModel's own Factory
 * interface. Both get and direct callers go through newInstance, so the constructor call and its
 * argument order exist in one place.
 */
package fr.ixvator.features.contactform.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase;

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
public final class ContactFormPhoneEditViewModel_Factory {
  public final Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public ContactFormPhoneEditViewModel_Factory(
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.getCountryCodeListUseCaseProvider = getCountryCodeListUseCaseProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.handleProvider = handleProvider;
  }

  // The two caller values come first, followed by the three provided dependencies, matching the
  // constructor's order. selectedCountryIndex is forwarded without any range check, so any bounds
  // handling rests with the ViewModel.
  public ContactFormPhoneEditViewModel get(String initialPhoneNumber, int selectedCountryIndex) {
    return newInstance(initialPhoneNumber, selectedCountryIndex, getCountryCodeListUseCaseProvider.get(), phoneNumberCheckerProvider.get(), handleProvider.get());
  }

  public static ContactFormPhoneEditViewModel_Factory create(
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new ContactFormPhoneEditViewModel_Factory(getCountryCodeListUseCaseProvider, phoneNumberCheckerProvider, handleProvider);
  }

  public static ContactFormPhoneEditViewModel newInstance(String initialPhoneNumber,
      int selectedCountryIndex, GetCountryCodeListUseCase getCountryCodeListUseCase,
      PhoneNumberChecker phoneNumberChecker, SavedStateHandle handle) {
    return new ContactFormPhoneEditViewModel(initialPhoneNumber, selectedCountryIndex, getCountryCodeListUseCase, phoneNumberChecker, handle);
  }
}
