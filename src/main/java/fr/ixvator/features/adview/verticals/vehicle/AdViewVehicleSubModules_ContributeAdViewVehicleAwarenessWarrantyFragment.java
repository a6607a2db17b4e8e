/*
 * Declares a dependency-injection module that registers a subcomponent for
 * AdViewVehicleAwarenessWarrantyFragment. The subcomponent's Factory is bound into a map keyed by
 * the fragment's class. An injector looking up that class finds the factory, which builds the
 * subcomponent that injects the fragment.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.awareness.warranty.AdViewVehicleAwarenessWarrantyFragment;

@Module(
    subcomponents = AdViewVehicleSubModules_ContributeAdViewVehicleAwarenessWarrantyFragment.AdViewVehicleAwarenessWarrantyFragmentSubcomponent.class
)
public abstract class AdViewVehicleSubModules_ContributeAdViewVehicleAwarenessWarrantyFragment {
  /**
   * The constructor is private and the class is abstract, so it is never instantiated and is read
   * only for its annotations and its binding method.
   */
  private AdViewVehicleSubModules_ContributeAdViewVehicleAwarenessWarrantyFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AdViewVehicleAwarenessWarrantyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewVehicleAwarenessWarrantyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewVehicleAwarenessWarrantyFragmentSubcomponent extends AndroidInjector<AdViewVehicleAwarenessWarrantyFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdViewVehicleAwarenessWarrantyFragment> {
    }
  }
}
