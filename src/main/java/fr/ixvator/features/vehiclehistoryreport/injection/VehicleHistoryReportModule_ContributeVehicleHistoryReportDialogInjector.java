/*
 * Lets dagger.android inject VehicleHistoryReportDialog. The module declares a FragmentScope
 * subcomponent and binds its factory into the injector map, keyed by the dialog's class, so each
 * injection request for that class builds a subcomponent through this factory.
 */
package fr.ixvator.features.vehiclehistoryreport.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog;

@dagger.Module(
    subcomponents = VehicleHistoryReportModule_ContributeVehicleHistoryReportDialogInjector.VehicleHistoryReportDialogSubcomponent.class
)
public abstract class VehicleHistoryReportModule_ContributeVehicleHistoryReportDialogInjector {
  @Binds
  @IntoMap
  @ClassKey(VehicleHistoryReportDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleHistoryReportDialogSubcomponent.Factory builder);

  /**
   * This subcomponent lists no modules, so the dialog's dependencies come from bindings in the
   * enclosing component, and FragmentScope bindings are shared within one subcomponent.
   */
  @Subcomponent
  @FragmentScope
  public interface VehicleHistoryReportDialogSubcomponent extends
      AndroidInjector<VehicleHistoryReportDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VehicleHistoryReportDialog> {
    }
  }
}
