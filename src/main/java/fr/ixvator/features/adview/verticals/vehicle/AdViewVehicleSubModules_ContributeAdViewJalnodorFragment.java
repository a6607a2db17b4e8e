package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorFragment;

/**
 * Declares a subcomponent that builds injectors for AdViewJalnodorFragment. The fragment's
 * dependencies are resolved in this subcomponent, not in the parent graph.
 */
@dagger.Module(subcomponents = AdViewVehicleSubModules_ContributeAdViewJalnodorFragment.AdViewJalnodorFragmentSubcomponent.class)
public abstract class AdViewVehicleSubModules_ContributeAdViewJalnodorFragment {
  /**
   * Adds the subcomponent factory to the injector map under the fragment's class. That lets
   * dagger-android find the right factory when the fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewJalnodorFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewJalnodorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewJalnodorFragmentSubcomponent extends AndroidInjector<AdViewJalnodorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewJalnodorFragment> {
    }
  }
}
