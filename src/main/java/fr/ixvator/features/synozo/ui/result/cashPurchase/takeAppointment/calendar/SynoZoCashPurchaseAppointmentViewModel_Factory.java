/*
 * Builds SynoZoCashPurchaseAppointmentViewModel for Dagger from four providers: the saved-state
 * handle, the appointment use case, the confirm-appointment use case and the tracker. get() pulls
 * one value from each provider and passes them to newInstance, which calls the constructor in that
 * same order. create() only wraps the four providers into a factory. Adding or removing a
 * constructor dependency means changing the fields, both parameter lists, get() and newInstance
 * together.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.CashPurchaseAppointmentUseCase;
import fr.ixvator.domains.synozo.CashPurchaseConfirmAppointmentUseCase;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoCashPurchaseAppointmentViewModel_Factory implements Factory<SynoZoCashPurchaseAppointmentViewModel> {
  // Supplies the SavedStateHandle given to the view model as its first constructor argument.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CashPurchaseAppointmentUseCase> cashPurchaseAppointmentUseCaseProvider;

  public final Provider<CashPurchaseConfirmAppointmentUseCase> cashPurchaseConfirmAppointmentUseCaseProvider;

  // Supplies the SynoZoTracker passed last to the view model's constructor.
  public final Provider<SynoZoTracker> trackerProvider;

  public SynoZoCashPurchaseAppointmentViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<CashPurchaseAppointmentUseCase> cashPurchaseAppointmentUseCaseProvider,
      Provider<CashPurchaseConfirmAppointmentUseCase> cashPurchaseConfirmAppointmentUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.cashPurchaseAppointmentUseCaseProvider = cashPurchaseAppointmentUseCaseProvider;
    this.cashPurchaseConfirmAppointmentUseCaseProvider = cashPurchaseConfirmAppointmentUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SynoZoCashPurchaseAppointmentViewModel get() {
    // The providers are queried left to right on every call, so each get() yields a new view model
    // built from whatever each provider returns at that moment.
    return newInstance(handleProvider.get(), cashPurchaseAppointmentUseCaseProvider.get(), cashPurchaseConfirmAppointmentUseCaseProvider.get(), trackerProvider.get());
  }

  public static SynoZoCashPurchaseAppointmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CashPurchaseAppointmentUseCase> cashPurchaseAppointmentUseCaseProvider,
      Provider<CashPurchaseConfirmAppointmentUseCase> cashPurchaseConfirmAppointmentUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider) {
    // Stores the providers without calling them; no dependency is resolved until get() runs.
    return new SynoZoCashPurchaseAppointmentViewModel_Factory(handleProvider, cashPurchaseAppointmentUseCaseProvider, cashPurchaseConfirmAppointmentUseCaseProvider, trackerProvider);
  }

  public static SynoZoCashPurchaseAppointmentViewModel newInstance(
      SavedStateHandle handle, CashPurchaseAppointmentUseCase cashPurchaseAppointmentUseCase,
      CashPurchaseConfirmAppointmentUseCase cashPurchaseConfirmAppointmentUseCase,
      SynoZoTracker tracker) {
    // Callers that already hold all four dependencies can build the view model here with no
    // providers involved.
    return new SynoZoCashPurchaseAppointmentViewModel(handle, cashPurchaseAppointmentUseCase, cashPurchaseConfirmAppointmentUseCase, tracker);
  }
}
