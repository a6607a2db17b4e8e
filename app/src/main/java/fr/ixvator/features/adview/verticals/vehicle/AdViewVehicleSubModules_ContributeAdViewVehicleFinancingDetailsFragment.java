/*
 * Registers, through the module's subcomponents attribute, a Dagger subcomponent that injects the
 * members of AdViewVehicleFinancingDetailsFragment; the nested Factory builds one subcomponent
 * from a given fragment instance.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingDetailsFragment;

@dagger.Module(subcomponents = AdViewVehicleSubModules_ContributeAdViewVehicleFinancingDetailsFragment.AdViewVehicleFinancingDetailsFragmentSubcomponent.class)
public abstract class AdViewVehicleSubModules_ContributeAdViewVehicleFinancingDetailsFragment {
  /**
   * The private constructor keeps this declaration-only module from ever being instantiated.
   */
  private AdViewVehicleSubModules_ContributeAdViewVehicleFinancingDetailsFragment() {
  }

  @Subcomponent
  public interface AdViewVehicleFinancingDetailsFragmentSubcomponent
      extends AndroidInjector<AdViewVehicleFinancingDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewVehicleFinancingDetailsFragment> {
    }
  }
}
