/*
 * Makes AdViewVehicleAwarenessSecuredPaymentFragment injectable through Dagger Android. It
 * declares a subcomponent as a child of whichever component installs this module, and registers
 * the subcomponent's factory under the fragment's class key in the injector map.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSecuredPaymentFragment;

/**
 * Registers the Android injector factory for {@link AdViewVehicleAwarenessSecuredPaymentFragment}.
 */
@Module(
  subcomponents = AdViewVehicleSubModules_ContributeAdViewVehicleAwarenessSecuredPaymentFragment.AdViewVehicleAwarenessSecuredPaymentFragmentSubcomponent.class
)
public abstract class AdViewVehicleSubModules_ContributeAdViewVehicleAwarenessSecuredPaymentFragment {
  /**
   * Dagger generates the factory implementation passed in here; binding it into the map is the
   * only link between this fragment and its subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewVehicleAwarenessSecuredPaymentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewVehicleAwarenessSecuredPaymentFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own, so every dependency the fragment injects must come from the parent
   * graph.
   */
  @Subcomponent(
    modules = {
    }
  )
  public interface AdViewVehicleAwarenessSecuredPaymentFragmentSubcomponent extends AndroidInjector<AdViewVehicleAwarenessSecuredPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewVehicleAwarenessSecuredPaymentFragment> {}
  }
}
