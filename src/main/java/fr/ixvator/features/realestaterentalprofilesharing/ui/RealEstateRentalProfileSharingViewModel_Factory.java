/*
 * Builds RealEstateRentalProfileSharingViewModel instances from five providers: a saved-state
 * handle, a use case for the rental information sharing status, a tracker, a user lookup use case
 * and a use case that shares the rental profile. The constructor only stores the providers. Each
 * get call resolves all five and passes them to newInstance, which calls the view model
 * constructor. create is the wiring entry point, and newInstance builds the view model from ready
 * dependencies.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker;
import fr.ixvator.usecases.valtavo.GetRentalInformationSharingStatusUseCase;
import fr.ixvator.usecases.valtavo.ShareRentalProfileUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateRentalProfileSharingViewModel_Factory implements Factory<RealEstateRentalProfileSharingViewModel> {
  /**
   * Supplies the first constructor argument. The order in get and newInstance must follow the view
   * model constructor, because the arguments are passed by position.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider;

  public final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ShareRentalProfileUseCase> shareRentalProfileUseCaseProvider;

  public RealEstateRentalProfileSharingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ShareRentalProfileUseCase> shareRentalProfileUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRentalInformationSharingStatusUseCaseProvider = getRentalInformationSharingStatusUseCaseProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.shareRentalProfileUseCaseProvider = shareRentalProfileUseCaseProvider;
  }

  @Override
  public RealEstateRentalProfileSharingViewModel get() {
    // Resolves all five providers on each call, in constructor order, so every get call yields a
    // new view model object. Whether the dependencies are shared depends on each binding's scope.
    return newInstance(savedStateHandleProvider.get(), getRentalInformationSharingStatusUseCaseProvider.get(), valtaVoTrackerProvider.get(), getUserUseCaseProvider.get(), shareRentalProfileUseCaseProvider.get());
  }

  public static RealEstateRentalProfileSharingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ShareRentalProfileUseCase> shareRentalProfileUseCaseProvider) {
    return new RealEstateRentalProfileSharingViewModel_Factory(savedStateHandleProvider, getRentalInformationSharingStatusUseCaseProvider, valtaVoTrackerProvider, getUserUseCaseProvider, shareRentalProfileUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order. A change to the view model's
   * constructor has to be mirrored here, in get and in create.
   */
  public static RealEstateRentalProfileSharingViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRentalInformationSharingStatusUseCase getRentalInformationSharingStatusUseCase,
      ValtaVoTracker valtaVoTracker, GetUserUseCase getUserUseCase,
      ShareRentalProfileUseCase shareRentalProfileUseCase) {
    return new RealEstateRentalProfileSharingViewModel(savedStateHandle, getRentalInformationSharingStatusUseCase, valtaVoTracker, getUserUseCase, shareRentalProfileUseCase);
  }
}
