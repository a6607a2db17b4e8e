/*
 * Fills the injected viewModelFactory field of a
 * VehicleHistoryReportVisibilityManagementBottomSheet. injectMembers reads the provider each time
 * it runs and hands the result to the static injectViewModelFactory, which writes the field
 * directly. Because the assignment is a plain field write, that field must stay non-private and
 * visible from this package; making it private would break compilation here.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VehicleHistoryReportVisibilityManagementBottomSheet_MembersInjector implements MembersInjector<VehicleHistoryReportVisibilityManagementBottomSheet> {
  public final Provider<ViewModelFactory<VehicleHistoryReportVisibilityManagementViewModel>> viewModelFactoryProvider;

  public VehicleHistoryReportVisibilityManagementBottomSheet_MembersInjector(
      Provider<ViewModelFactory<VehicleHistoryReportVisibilityManagementViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VehicleHistoryReportVisibilityManagementBottomSheet> create(
      Provider<ViewModelFactory<VehicleHistoryReportVisibilityManagementViewModel>> viewModelFactoryProvider) {
    return new VehicleHistoryReportVisibilityManagementBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      VehicleHistoryReportVisibilityManagementBottomSheet instance) {
    // A fresh read per injection, so each injected bottom sheet gets whatever the provider returns
    // at that call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written below; renaming the field requires this signature
   * and the assignment to change together.
   */
  @InjectedFieldSignature("fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(
      VehicleHistoryReportVisibilityManagementBottomSheet instance,
      ViewModelFactory<VehicleHistoryReportVisibilityManagementViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
