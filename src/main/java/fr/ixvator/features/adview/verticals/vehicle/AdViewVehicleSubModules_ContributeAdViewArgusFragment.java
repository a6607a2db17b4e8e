/*
 * Gives AdViewArgusFragment its own Dagger Android subcomponent and adds that subcomponent's
 * factory to the map of injector factories, so a dispatching injector can find it when the
 * fragment asks to be injected.
 */
package fr.ixvator.features.adview.verticals.vehicle;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusFragment;

/**
 * Registers the Android injector factory for {@link AdViewArgusFragment}.
 */
@Module(
  subcomponents = AdViewVehicleSubModules_ContributeAdViewArgusFragment.AdViewArgusFragmentSubcomponent.class
)
public abstract class AdViewVehicleSubModules_ContributeAdViewArgusFragment {
  /**
   * The class key places this factory in a map keyed by class; a second entry with the same key
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewArgusFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewArgusFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
    }
  )
  public interface AdViewArgusFragmentSubcomponent extends AndroidInjector<AdViewArgusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewArgusFragment> {}
  }
}
