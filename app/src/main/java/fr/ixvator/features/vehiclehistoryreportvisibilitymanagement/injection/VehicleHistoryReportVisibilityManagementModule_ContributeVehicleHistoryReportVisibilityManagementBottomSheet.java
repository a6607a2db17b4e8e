/*
 * Lets dagger.android inject VehicleHistoryReportVisibilityManagementBottomSheet instances. The
 * module declares a subcomponent and binds that subcomponent's factory into the injector map under
 * the bottom sheet's class. Injection then looks up that key and uses the factory to build a
 * subcomponent for the instance being injected.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet;

@dagger.Module(
    subcomponents = VehicleHistoryReportVisibilityManagementModule_ContributeVehicleHistoryReportVisibilityManagementBottomSheet.VehicleHistoryReportVisibilityManagementBottomSheetSubcomponent.class
)
public abstract class VehicleHistoryReportVisibilityManagementModule_ContributeVehicleHistoryReportVisibilityManagementBottomSheet {
  @Binds
  @IntoMap
  @ClassKey(VehicleHistoryReportVisibilityManagementBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleHistoryReportVisibilityManagementBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleHistoryReportVisibilityManagementBottomSheetSubcomponent extends
      AndroidInjector<VehicleHistoryReportVisibilityManagementBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VehicleHistoryReportVisibilityManagementBottomSheet> {
    }
  }
}
