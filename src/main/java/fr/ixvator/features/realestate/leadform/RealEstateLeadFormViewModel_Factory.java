/*
 * Builds RealEstateLeadFormViewModel from eight dependencies: a SavedStateHandle, three real
 * estate form use cases, a phone number checker, two trackers and a default Country. The
 * constructor and create only store providers. get resolves every provider on each call and passes
 * the results to newInstance, which forwards them unchanged to the view model constructor, so
 * newInstance can also be called directly with ready-made dependencies.
 */
package fr.ixvator.features.realestate.leadform;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.realestate.tracking.RealEstateLeadFormTracker;
import fr.ixvator.libraries.areacode.Country;
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.realestate.RealEstateCacheFormDataUseCase;
import fr.ixvator.usecases.realestate.RealEstateGetFormDataUseCase;
import fr.ixvator.usecases.realestate.RealEstateSoltaTiaFormUseCase;

import javax.inject.Provider;

/**
 * The DefaultCountry qualifier listed here belongs to the Country dependency, so the injected
 * Country is the one bound under that qualifier rather than any plain Country binding.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.areacode.DefaultCountry")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RealEstateLeadFormViewModel_Factory implements Factory<RealEstateLeadFormViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<RealEstateGetFormDataUseCase> getFormDataUseCaseProvider;

  public final Provider<RealEstateSoltaTiaFormUseCase> soltaTiaFormUseCaseProvider;

  public final Provider<RealEstateCacheFormDataUseCase> cacheFormDataUseCaseProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<RealEstateLeadFormTracker> leadFormTrackerProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  // Yields the qualified default Country; it is read once for each view model built in get.
  public final Provider<Country> defaultCountryProvider;

  // Stores the providers only; no use case, checker or tracker is resolved until get runs, so
  // building the factory creates none of them.
  public RealEstateLeadFormViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<RealEstateGetFormDataUseCase> getFormDataUseCaseProvider,
      Provider<RealEstateSoltaTiaFormUseCase> soltaTiaFormUseCaseProvider,
      Provider<RealEstateCacheFormDataUseCase> cacheFormDataUseCaseProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<RealEstateLeadFormTracker> leadFormTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider, Provider<Country> defaultCountryProvider) {
    this.handleProvider = handleProvider;
    this.getFormDataUseCaseProvider = getFormDataUseCaseProvider;
    this.soltaTiaFormUseCaseProvider = soltaTiaFormUseCaseProvider;
    this.cacheFormDataUseCaseProvider = cacheFormDataUseCaseProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.leadFormTrackerProvider = leadFormTrackerProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.defaultCountryProvider = defaultCountryProvider;
  }

  @Override
  public RealEstateLeadFormViewModel get() {
    // Providers are read in constructor order: handle, getFormDataUseCase, soltaTiaFormUseCase,
    // cacheFormDataUseCase, phone checker, lead form tracker, contact tracker, then country. Each
    // parameter has its own type, so a swapped argument fails to compile instead of wiring the
    // wrong dependency.
    return newInstance(handleProvider.get(), getFormDataUseCaseProvider.get(), soltaTiaFormUseCaseProvider.get(), cacheFormDataUseCaseProvider.get(), phoneNumberCheckerProvider.get(), leadFormTrackerProvider.get(), contactTrackerProvider.get(), defaultCountryProvider.get());
  }

  // Equivalent to the constructor; it is a static entry point taking the same eight providers in
  // the same order.
  public static RealEstateLeadFormViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<RealEstateGetFormDataUseCase> getFormDataUseCaseProvider,
      Provider<RealEstateSoltaTiaFormUseCase> soltaTiaFormUseCaseProvider,
      Provider<RealEstateCacheFormDataUseCase> cacheFormDataUseCaseProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<RealEstateLeadFormTracker> leadFormTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<Country> defaultCountryProvider) {
    return new RealEstateLeadFormViewModel_Factory(handleProvider, getFormDataUseCaseProvider, soltaTiaFormUseCaseProvider, cacheFormDataUseCaseProvider, phoneNumberCheckerProvider, leadFormTrackerProvider, contactTrackerProvider, defaultCountryProvider);
  }

  // Arguments pass straight to the view model constructor in the same order, with no null checks
  // or copies made here.
  public static RealEstateLeadFormViewModel newInstance(SavedStateHandle handle,
      RealEstateGetFormDataUseCase regfduc, RealEstateSoltaTiaFormUseCase reslfuc,
      RealEstateCacheFormDataUseCase recfduc, PhoneNumberChecker phoneNumberChecker,
      RealEstateLeadFormTracker leadFormTracker, ContactTracker contactTracker, Country country) {
    return new RealEstateLeadFormViewModel(handle, regfduc, reslfuc, recfduc, phoneNumberChecker, leadFormTracker, contactTracker, country);
  }
}
