/*
 * Declares a Dagger Android subcomponent for EltaVanFragment and registers its factory in the
 * class-keyed injector map, so injecting that fragment is routed to this subcomponent.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment;

/**
 * Registers the Android injector factory for {@link EltaVanFragment}.
 */
@Module(
  subcomponents = AdViewVehicleSubModules_ContributeEltaVanFragment.EltaVanFragmentSubcomponent.class
)
public abstract class AdViewVehicleSubModules_ContributeEltaVanFragment {
  /**
   * Dagger supplies the generated factory here; a second module that binds the same class key
   * would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EltaVanFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EltaVanFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own, so the fragment is filled only from bindings available in the parent
   * component.
   */
  @Subcomponent(
    modules = {
    }
  )
  public interface EltaVanFragmentSubcomponent extends AndroidInjector<EltaVanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EltaVanFragment> {}
  }
}
