/*
 * Adds AdViewVehicleCGUFragment to Dagger Android injection by declaring a child subcomponent for
 * it and binding that subcomponent's factory into the class-keyed injector factory map.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.awareness.cgu.AdViewVehicleCGUFragment;

/**
 * Registers the Android injector factory for {@link AdViewVehicleCGUFragment}.
 */
@Module(
  subcomponents = AdViewVehicleSubModules_ContributeAdViewVehicleCGUFragment.AdViewVehicleCGUFragmentSubcomponent.class
)
public abstract class AdViewVehicleSubModules_ContributeAdViewVehicleCGUFragment {
  /**
   * The wildcard type lets factories for different fragment classes share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewVehicleCGUFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewVehicleCGUFragmentSubcomponent.Factory builder);

  /**
   * Empty module list: the fragment relies only on bindings already present in the parent
   * component.
   */
  @Subcomponent(
    modules = {
    }
  )
  public interface AdViewVehicleCGUFragmentSubcomponent extends AndroidInjector<AdViewVehicleCGUFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewVehicleCGUFragment> {}
  }
}
