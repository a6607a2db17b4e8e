/*
 * Builds SynoZoContactDetailsViewModel instances for Dagger. The constructor stores one Provider
 * for each dependency. get() then pulls a value from every provider and hands them to newInstance,
 * which calls the view model constructor. create builds a factory from a set of providers.
 * newInstance can also be called directly with values that are already resolved. The arguments run
 * in this order: handle, email use case, phone checker, default country, user use case, and that
 * order must match the view model constructor.
 */
package fr.ixvator.features.synozo.ui.result.contactdetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.areacode.Country;
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.usecases.accountusecase.EmailValidUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.areacode.DefaultCountry")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SynoZoContactDetailsViewModel_Factory implements Factory<SynoZoContactDetailsViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<Country> defaultCountryProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public SynoZoContactDetailsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<Country> defaultCountryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.defaultCountryProvider = defaultCountryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public SynoZoContactDetailsViewModel get() {
    // Every provider is asked again on each call and the factory keeps no view model, so the
    // providers alone decide whether dependency objects are shared between view models.
    return newInstance(handleProvider.get(), emailValidUseCaseProvider.get(), phoneNumberCheckerProvider.get(), defaultCountryProvider.get(), getUserUseCaseProvider.get());
  }

  public static SynoZoContactDetailsViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<Country> defaultCountryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new SynoZoContactDetailsViewModel_Factory(handleProvider, emailValidUseCaseProvider, phoneNumberCheckerProvider, defaultCountryProvider, getUserUseCaseProvider);
  }

  // get() uses this to build the view model from plain values, and callers that already hold those
  // values can call it without any providers.
  public static SynoZoContactDetailsViewModel newInstance(SavedStateHandle handle,
      EmailValidUseCase emailValidUseCase, PhoneNumberChecker phoneNumberChecker,
      Country defaultCountry, GetUserUseCase getUserUseCase) {
    return new SynoZoContactDetailsViewModel(handle, emailValidUseCase, phoneNumberChecker, defaultCountry, getUserUseCase);
  }
}
