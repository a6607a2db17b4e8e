/*
 * Builds SynoZoMatchResultViewModel from four Providers. The constructor stores the Providers, and
 * each get() call asks each one for its current value and passes the values to newInstance. create
 * is the static way to build the factory, and newInstance is the only place the view model
 * constructor is called. If that constructor's parameters change, the fields, the constructor,
 * get, create and newInstance must all change with it.
 */
package fr.ixvator.features.synozo.ui.result;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.ContactProfessionalUseCase;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoMatchResultViewModel_Factory implements Factory<SynoZoMatchResultViewModel> {
  // Read on every get() call, so each view model receives whatever handle the Provider returns at
  // that moment.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ContactProfessionalUseCase> contactProfessionalUseCaseProvider;

  public final Provider<SynoZoTracker> trackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public SynoZoMatchResultViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<ContactProfessionalUseCase> contactProfessionalUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.contactProfessionalUseCaseProvider = contactProfessionalUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public SynoZoMatchResultViewModel get() {
    // The Providers are read left to right, in the order newInstance expects: handle, contact use
    // case, tracker, user use case.
    return newInstance(handleProvider.get(), contactProfessionalUseCaseProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get());
  }

  public static SynoZoMatchResultViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<ContactProfessionalUseCase> contactProfessionalUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new SynoZoMatchResultViewModel_Factory(handleProvider, contactProfessionalUseCaseProvider, trackerProvider, getUserUseCaseProvider);
  }

  // Calls the view model constructor directly with ready values, so callers that already hold the
  // four dependencies can skip the Providers.
  public static SynoZoMatchResultViewModel newInstance(SavedStateHandle handle,
      ContactProfessionalUseCase contactProfessionalUseCase,
      SynoZoTracker tracker, GetUserUseCase getUserUseCase) {
    return new SynoZoMatchResultViewModel(handle, contactProfessionalUseCase, tracker, getUserUseCase);
  }
}
