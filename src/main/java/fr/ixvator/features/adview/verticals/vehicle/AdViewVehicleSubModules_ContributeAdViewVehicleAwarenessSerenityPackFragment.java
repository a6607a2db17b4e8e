/*
 * Registers a Dagger Android subcomponent for AdViewVehicleAwarenessSerenityPackFragment. When the
 * parent component installs this module, a dispatching injector can look up the factory by the
 * fragment's class and build a subcomponent bound to that fragment.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment;

/**
 * Registers the Android injector factory for {@link AdViewVehicleAwarenessSerenityPackFragment}.
 */
@Module(
  subcomponents = AdViewVehicleSubModules_ContributeAdViewVehicleAwarenessSerenityPackFragment.AdViewVehicleAwarenessSerenityPackFragmentSubcomponent.class
)
public abstract class AdViewVehicleSubModules_ContributeAdViewVehicleAwarenessSerenityPackFragment {
  /**
   * One map entry per fragment class; listing the same class key in two installed modules is a
   * build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewVehicleAwarenessSerenityPackFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewVehicleAwarenessSerenityPackFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
    }
  )
  public interface AdViewVehicleAwarenessSerenityPackFragmentSubcomponent extends AndroidInjector<AdViewVehicleAwarenessSerenityPackFragment> {
    // The factory's create() receives the fragment itself, so the fragment is bound inside its
    // subcomponent while it is injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewVehicleAwarenessSerenityPackFragment> {}
  }
}
