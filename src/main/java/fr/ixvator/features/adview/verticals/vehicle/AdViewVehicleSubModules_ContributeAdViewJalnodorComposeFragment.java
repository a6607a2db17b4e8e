/*
 * Declares a Dagger Android subcomponent for AdViewJalnodorComposeFragment and publishes its
 * factory under the fragment's class, which is how injecting that fragment gets routed to this
 * subcomponent.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorComposeFragment;

/**
 * Registers the Android injector factory for {@link AdViewJalnodorComposeFragment}.
 */
@Module(
  subcomponents = AdViewVehicleSubModules_ContributeAdViewJalnodorComposeFragment.AdViewJalnodorComposeFragmentSubcomponent.class
)
public abstract class AdViewVehicleSubModules_ContributeAdViewJalnodorComposeFragment {
  /**
   * Binds the generated factory as the map value for this class key, with no extra code; Dagger
   * rejects duplicate keys at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewJalnodorComposeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewJalnodorComposeFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the fragment can only get bindings that the parent component
   * installing this module already provides.
   */
  @Subcomponent(
    modules = {
    }
  )
  public interface AdViewJalnodorComposeFragmentSubcomponent extends AndroidInjector<AdViewJalnodorComposeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewJalnodorComposeFragment> {}
  }
}
