/*
 * Hooks AdViewVehicleFinancingFragment into Dagger Android. A child subcomponent is declared for
 * it and its factory is stored under the fragment's class in the injector map. The subcomponent
 * also installs AdViewVehicleFinancingFragmentModule for the fragment's own bindings.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment;
import fr.ixvator.features.adview.verticals.vehicle.financing.injection.AdViewVehicleFinancingFragmentModule;

/**
 * Registers the Android injector factory for {@link AdViewVehicleFinancingFragment}.
 */
@Module(
  subcomponents = AdViewVehicleSubModules_ContributeAdViewVehicleFinancingFragment.AdViewVehicleFinancingFragmentSubcomponent.class
)
public abstract class AdViewVehicleSubModules_ContributeAdViewVehicleFinancingFragment {
  /**
   * The map key is the fragment class, so a dispatching injector finds this factory when a
   * fragment of exactly that class is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewVehicleFinancingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewVehicleFinancingFragmentSubcomponent.Factory builder);

  /**
   * Bindings from AdViewVehicleFinancingFragmentModule are visible only inside this subcomponent,
   * on top of what the parent component provides.
   */
  @Subcomponent(
    modules = {
        AdViewVehicleFinancingFragmentModule.class
    }
  )
  public interface AdViewVehicleFinancingFragmentSubcomponent extends AndroidInjector<AdViewVehicleFinancingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewVehicleFinancingFragment> {}
  }
}
