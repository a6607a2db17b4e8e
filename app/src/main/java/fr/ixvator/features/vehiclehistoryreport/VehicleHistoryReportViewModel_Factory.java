/*
 * Builds VehicleHistoryReportViewModel instances that need a SavedStateHandle from the caller
 * alongside a use case and a tracker factory supplied by dependency providers. create wraps the
 * two providers. get resolves both providers on each call and passes them, with the caller's
 * handle, to newInstance, which runs the constructor.
 */
package fr.ixvator.features.vehiclehistoryreport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.vehiclehistoryreport.tracking.VehicleHistoryReportTracker;
import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleHistoryReportViewModel_Factory {
  public final Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider;

  public final Provider<VehicleHistoryReportTracker.Factory> trackerFactoryProvider;

  public VehicleHistoryReportViewModel_Factory(
      Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider,
      Provider<VehicleHistoryReportTracker.Factory> trackerFactoryProvider) {
    this.vehicleHistoryReportUseCaseProvider = vehicleHistoryReportUseCaseProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  /**
   * Each call asks both providers again, so whether view models share the use case and tracker
   * factory depends on how those providers are bound.
   */
  public VehicleHistoryReportViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(vehicleHistoryReportUseCaseProvider.get(), savedStateHandle, trackerFactoryProvider.get());
  }

  public static VehicleHistoryReportViewModel_Factory create(
      Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider,
      Provider<VehicleHistoryReportTracker.Factory> trackerFactoryProvider) {
    return new VehicleHistoryReportViewModel_Factory(vehicleHistoryReportUseCaseProvider, trackerFactoryProvider);
  }

  /**
   * Argument order here must match the view model constructor: use case, then handle, then tracker
   * factory.
   */
  public static VehicleHistoryReportViewModel newInstance(
      VehicleHistoryReportUseCase vehicleHistoryReportUseCase, SavedStateHandle savedStateHandle,
      VehicleHistoryReportTracker.Factory trackerFactory) {
    return new VehicleHistoryReportViewModel(vehicleHistoryReportUseCase, savedStateHandle, trackerFactory);
  }
}
