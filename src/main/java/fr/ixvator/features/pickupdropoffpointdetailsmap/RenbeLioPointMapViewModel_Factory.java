/*
 * Builds RenbeLioPointMapViewModel from a SavedStateHandle, a GetPickupPointsListUseCase and a
 * LocationUseCase. The three providers are stored once, through the constructor or create(). Each
 * get() asks them in that order and passes the values unchanged through newInstance to the view
 * model constructor. Nothing is cached, so every get() returns a new view model.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getpickuppointslist.uc.GetPickupPointsListUseCase;
import fr.ixvator.usecases.locationusecase.LocationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenbeLioPointMapViewModel_Factory implements Factory<RenbeLioPointMapViewModel> {
  /**
   * Read on each get(), so the handle used is whatever this provider returns at that moment. The
   * factory never keeps one itself.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetPickupPointsListUseCase> getPickupPointsListUseCaseProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public RenbeLioPointMapViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPickupPointsListUseCase> getPickupPointsListUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPickupPointsListUseCaseProvider = getPickupPointsListUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public RenbeLioPointMapViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getPickupPointsListUseCaseProvider.get(), locationUseCaseProvider.get());
  }

  public static RenbeLioPointMapViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPickupPointsListUseCase> getPickupPointsListUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider) {
    return new RenbeLioPointMapViewModel_Factory(savedStateHandleProvider, getPickupPointsListUseCaseProvider, locationUseCaseProvider);
  }

  /**
   * For callers that already hold all three values, newInstance skips the providers entirely. Its
   * argument order matches the constructor: handle, pickup-points use case, then location use
   * case.
   */
  public static RenbeLioPointMapViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPickupPointsListUseCase getPickupPointsListUseCase, LocationUseCase locationUseCase) {
    return new RenbeLioPointMapViewModel(savedStateHandle, getPickupPointsListUseCase, locationUseCase);
  }
}
