/*
 * Builds SynoZoCashPurchaseCoordinateViewModel from five Providers: a saved-state handle, an email
 * check use case, a phone number checker, a cash purchase contact use case and a tracker. The
 * constructor only stores the Providers. Each get() call reads every Provider and passes the
 * values to newInstance, which is the only place the view model constructor is called. create is
 * the static way to build the factory. Any change to the view model's constructor must be matched
 * in the fields, the constructor, get, create and newInstance.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.CashPurchaseContactUseCase;
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.usecases.accountusecase.EmailValidUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoCashPurchaseCoordinateViewModel_Factory implements Factory<SynoZoCashPurchaseCoordinateViewModel> {
  // Each get() call reads this Provider again, so the handle comes from the Provider at the moment
  // the view model is built.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  // This Provider is also read on each get() call and, like the others, is never cached here.
  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<CashPurchaseContactUseCase> cashPurchaseContactUseCaseProvider;

  public final Provider<SynoZoTracker> trackerProvider;

  public SynoZoCashPurchaseCoordinateViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<CashPurchaseContactUseCase> cashPurchaseContactUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.cashPurchaseContactUseCaseProvider = cashPurchaseContactUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SynoZoCashPurchaseCoordinateViewModel get() {
    // The Providers are read left to right, in newInstance's parameter order: handle, email use
    // case, phone checker, contact use case, tracker. Swapping two Providers of different types
    // here would not compile.
    return newInstance(handleProvider.get(), emailValidUseCaseProvider.get(), phoneNumberCheckerProvider.get(), cashPurchaseContactUseCaseProvider.get(), trackerProvider.get());
  }

  public static SynoZoCashPurchaseCoordinateViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<CashPurchaseContactUseCase> cashPurchaseContactUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider) {
    return new SynoZoCashPurchaseCoordinateViewModel_Factory(handleProvider, emailValidUseCaseProvider, phoneNumberCheckerProvider, cashPurchaseContactUseCaseProvider, trackerProvider);
  }

  // Takes ready values instead of Providers, so tests or other callers can build the view model
  // without going through the factory.
  public static SynoZoCashPurchaseCoordinateViewModel newInstance(
      SavedStateHandle handle, EmailValidUseCase emailValidUseCase,
      PhoneNumberChecker phoneNumberChecker,
      CashPurchaseContactUseCase cashPurchaseContactUseCase,
      SynoZoTracker tracker) {
    return new SynoZoCashPurchaseCoordinateViewModel(handle, emailValidUseCase, phoneNumberChecker, cashPurchaseContactUseCase, tracker);
  }
}
