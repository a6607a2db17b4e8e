/*
 * Tells Dagger Android how to inject DaldaVelTravelTimeFragmentOld: the module names its
 * subcomponent and binds that subcomponent's factory into the map of injector factories.
 */
package fr.ixvator.features.adview.verticals.jobs;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragmentOld;

/**
 * Declares a subcomponent whose only task is to inject DaldaVelTravelTimeFragmentOld.
 */
@Module(
  subcomponents = DaldaVelSubModules_ContributeDaldaVelTravelTimeFragmentOld.DaldaVelTravelTimeFragmentOldSubcomponent.class
)
public abstract class DaldaVelSubModules_ContributeDaldaVelTravelTimeFragmentOld {
  /**
   * Dagger implements the Factory interface below; this binding exposes it as the generic
   * AndroidInjector.Factory stored under the DaldaVelTravelTimeFragmentOld class key.
   */
  @Binds
  @IntoMap
  @ClassKey(DaldaVelTravelTimeFragmentOld.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DaldaVelTravelTimeFragmentOldSubcomponent.Factory builder);

  @Subcomponent
  public interface DaldaVelTravelTimeFragmentOldSubcomponent extends AndroidInjector<DaldaVelTravelTimeFragmentOld> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DaldaVelTravelTimeFragmentOld> {
    }
  }
}
