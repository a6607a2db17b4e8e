/*
 * Wires AdViewTechnicalArgusFragment into Dagger Android injection by declaring a subcomponent for
 * the fragment and binding that subcomponent's Factory into a map keyed by class, where the
 * fragment's injector factory is looked up by its class.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.technicalargus.AdViewTechnicalArgusFragment;

@dagger.Module(subcomponents = AdViewVehicleSubModules_ContributeAdViewTechnicalArgusFragment.AdViewTechnicalArgusFragmentSubcomponent.class)
public abstract class AdViewVehicleSubModules_ContributeAdViewTechnicalArgusFragment {
  private AdViewVehicleSubModules_ContributeAdViewTechnicalArgusFragment() {
  }

  /**
   * The entry's key is AdViewTechnicalArgusFragment.class, and Dagger reports a duplicate-key
   * error if another binding puts the same key into the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewTechnicalArgusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewTechnicalArgusFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewTechnicalArgusFragmentSubcomponent
      extends AndroidInjector<AdViewTechnicalArgusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewTechnicalArgusFragment> {
    }
  }
}
