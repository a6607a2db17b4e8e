/*
 * Builds OldValtaVoCreateProfileCoordinatesViewModel from five providers. The constructor or
 * create stores them, and get() pulls one value from each and passes the values to newInstance,
 * which calls the view model's constructor. The argument order matches that constructor: saved
 * state handle, consent use case, user use case, tracker, phone number checker. newInstance can
 * also be called with ready-made values, without any providers.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker;
import fr.ixvator.usecases.valtavo.GetConsentUserUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldValtaVoCreateProfileCoordinatesViewModel_Factory implements Factory<OldValtaVoCreateProfileCoordinatesViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetConsentUserUseCase> getConsentUserUseCaseProvider;

  /**
   * Supplies GetUserUseCase; newInstance receives it as the third argument, named userUseCase.
   */
  public final Provider<GetUserUseCase> userUseCaseProvider;

  public final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public OldValtaVoCreateProfileCoordinatesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConsentUserUseCase> getConsentUserUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getConsentUserUseCaseProvider = getConsentUserUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
  }

  @Override
  public OldValtaVoCreateProfileCoordinatesViewModel get() {
    // Every get() asks each provider afresh and constructs a new view model. Java evaluates the
    // arguments left to right, so the providers are queried in parameter order.
    return newInstance(savedStateHandleProvider.get(), getConsentUserUseCaseProvider.get(), userUseCaseProvider.get(), valtaVoTrackerProvider.get(), phoneNumberCheckerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no caching, so each call returns a new factory.
   */
  public static OldValtaVoCreateProfileCoordinatesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConsentUserUseCase> getConsentUserUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    return new OldValtaVoCreateProfileCoordinatesViewModel_Factory(savedStateHandleProvider, getConsentUserUseCaseProvider, userUseCaseProvider, valtaVoTrackerProvider, phoneNumberCheckerProvider);
  }

  /**
   * Takes resolved values rather than providers; get() is one caller of it.
   */
  public static OldValtaVoCreateProfileCoordinatesViewModel newInstance(
      SavedStateHandle savedStateHandle, GetConsentUserUseCase getConsentUserUseCase,
      GetUserUseCase userUseCase, ValtaVoTracker valtaVoTracker,
      PhoneNumberChecker phoneNumberChecker) {
    return new OldValtaVoCreateProfileCoordinatesViewModel(savedStateHandle, getConsentUserUseCase, userUseCase, valtaVoTracker, phoneNumberChecker);
  }
}
