/*
 * Creates VehicleHistoryReportVisibilityManagementViewModel from a single
 * VehicleHistoryReportUseCase dependency. create stores the provider, get reads it on each call,
 * and newInstance calls the constructor, so every get yields a new view model.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleHistoryReportVisibilityManagementViewModel_Factory implements Factory<VehicleHistoryReportVisibilityManagementViewModel> {
  public final Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider;

  public VehicleHistoryReportVisibilityManagementViewModel_Factory(
      Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider) {
    this.vehicleHistoryReportUseCaseProvider = vehicleHistoryReportUseCaseProvider;
  }

  @Override
  public VehicleHistoryReportVisibilityManagementViewModel get() {
    // The use case is read from its provider on every call, so whether instances share a use case
    // depends on how that binding is scoped.
    return newInstance(vehicleHistoryReportUseCaseProvider.get());
  }

  public static VehicleHistoryReportVisibilityManagementViewModel_Factory create(
      Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider) {
    return new VehicleHistoryReportVisibilityManagementViewModel_Factory(vehicleHistoryReportUseCaseProvider);
  }

  public static VehicleHistoryReportVisibilityManagementViewModel newInstance(
      VehicleHistoryReportUseCase vehicleHistoryReportUseCase) {
    return new VehicleHistoryReportVisibilityManagementViewModel(vehicleHistoryReportUseCase);
  }
}
