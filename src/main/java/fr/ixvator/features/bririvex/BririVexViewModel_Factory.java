/*
 * Builds BririVexViewModel instances from fourteen dependencies: a SavedStateHandle, use cases for
 * the ad, availabilities, phone, warnings, partners, URLs, user, scope checks and contact events,
 * and two trackers. The constructor and create() store one provider per dependency without calling
 * any. get() resolves all fourteen and passes them by position to newInstance(), the only place
 * the view model constructor is called. The field order, the constructor and create() parameters,
 * and the get() and newInstance() argument lists must stay aligned.
 */
package fr.ixvator.features.bririvex;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.bririvex.tracking.BookingTracker;
import fr.ixvator.features.bririvex.usecases.BririVexUseCase;
import fr.ixvator.features.bririvex.usecases.GetWarningUseCase;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.usecases.getadphone.GetAdViewPhoneUseCase;
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCase;
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase;
import fr.ixvator.usecases.locasunUrl.LocasunUrlUseCase;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BririVexViewModel_Factory implements Factory<BririVexViewModel> {
  /**
   * Because BririVexViewModel is bound in Hilt's ViewModelComponent, this provider yields the
   * SavedStateHandle belonging to the view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public final Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider;

  /**
   * The field name does not follow its type, GetAdViewPhoneUseCase; it feeds the fourth
   * newInstance() parameter, phoneUseCase.
   */
  public final Provider<GetAdViewPhoneUseCase> phoneUseCaseProvider;

  public final Provider<BririVexUseCase> bririVexUseCaseProvider;

  public final Provider<GetWarningUseCase> getWarningUseCaseProvider;

  public final Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider;

  public final Provider<LocasunUrlUseCase> locasunUrlUseCaseProvider;

  /**
   * Supplies the FenneZoFactoryUseCase passed as the ninth argument.
   */
  public final Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  /**
   * Supplies the AddContactEventUseCase, named contactEventUseCase in newInstance().
   */
  public final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  /**
   * The two tracker providers come last, BookingTracker before ContactTracker, and keep that order
   * in every argument list.
   */
  public final Provider<BookingTracker> bookingTrackerProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  /**
   * Only assigns fields, so no dependency is created while the factory is built, and a provider
   * that would fail does so only on get().
   */
  public BririVexViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider,
      Provider<GetAdViewPhoneUseCase> phoneUseCaseProvider,
      Provider<BririVexUseCase> bririVexUseCaseProvider,
      Provider<GetWarningUseCase> getWarningUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<LocasunUrlUseCase> locasunUrlUseCaseProvider,
      Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<BookingTracker> bookingTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.gardaLioAvailabilitiesConfirmationUseCaseProvider = gardaLioAvailabilitiesConfirmationUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.bririVexUseCaseProvider = bririVexUseCaseProvider;
    this.getWarningUseCaseProvider = getWarningUseCaseProvider;
    this.vacationPartnersUseCaseProvider = vacationPartnersUseCaseProvider;
    this.locasunUrlUseCaseProvider = locasunUrlUseCaseProvider;
    this.fenneZoFactoryUseCaseProvider = fenneZoFactoryUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.bookingTrackerProvider = bookingTrackerProvider;
    this.contactTrackerProvider = contactTrackerProvider;
  }

  @Override
  public BririVexViewModel get() {
    // Providers are queried left to right in field order. An exception from any of them stops
    // construction before the view model constructor runs. Each call returns a new
    // BririVexViewModel, including a new lookup of the SavedStateHandle.
    return newInstance(savedStateHandleProvider.get(), getAdByIdUseCaseProvider.get(), gardaLioAvailabilitiesConfirmationUseCaseProvider.get(), phoneUseCaseProvider.get(), bririVexUseCaseProvider.get(), getWarningUseCaseProvider.get(), vacationPartnersUseCaseProvider.get(), locasunUrlUseCaseProvider.get(), fenneZoFactoryUseCaseProvider.get(), getUserUseCaseProvider.get(), scopeAuthorizedUseCaseProvider.get(), contactEventUseCaseProvider.get(), bookingTrackerProvider.get(), contactTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen providers in the same order.
   */
  public static BririVexViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider,
      Provider<GetAdViewPhoneUseCase> phoneUseCaseProvider,
      Provider<BririVexUseCase> bririVexUseCaseProvider,
      Provider<GetWarningUseCase> getWarningUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<LocasunUrlUseCase> locasunUrlUseCaseProvider,
      Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<BookingTracker> bookingTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    return new BririVexViewModel_Factory(savedStateHandleProvider, getAdByIdUseCaseProvider, gardaLioAvailabilitiesConfirmationUseCaseProvider, phoneUseCaseProvider, bririVexUseCaseProvider, getWarningUseCaseProvider, vacationPartnersUseCaseProvider, locasunUrlUseCaseProvider, fenneZoFactoryUseCaseProvider, getUserUseCaseProvider, scopeAuthorizedUseCaseProvider, contactEventUseCaseProvider, bookingTrackerProvider, contactTrackerProvider);
  }

  /**
   * Lets code holding concrete dependencies build the view model directly. For example, inserting
   * a dependency after the SavedStateHandle shifts every later argument by one in get() and in the
   * constructor call below, so all lists must change together.
   */
  public static BririVexViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAdByIdUseCase getAdByIdUseCase,
      GardaLioAvailabilitiesConfirmationUseCase gardaLioAvailabilitiesConfirmationUseCase,
      GetAdViewPhoneUseCase phoneUseCase, BririVexUseCase bririVexUseCase,
      GetWarningUseCase getWarningUseCase, VacationPartnersUseCase vacationPartnersUseCase,
      LocasunUrlUseCase locasunUrlUseCase, FenneZoFactoryUseCase fenneZoFactoryUseCase,
      GetUserUseCase getUserUseCase, ScopeAuthorizedUseCase scopeAuthorizedUseCase,
      AddContactEventUseCase contactEventUseCase, BookingTracker bookingTracker,
      ContactTracker contactTracker) {
    return new BririVexViewModel(savedStateHandle, getAdByIdUseCase, gardaLioAvailabilitiesConfirmationUseCase, phoneUseCase, bririVexUseCase, getWarningUseCase, vacationPartnersUseCase, locasunUrlUseCase, fenneZoFactoryUseCase, getUserUseCase, scopeAuthorizedUseCase, contactEventUseCase, bookingTracker, contactTracker);
  }
}
