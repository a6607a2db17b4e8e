/*
 * Wires field injection for the hotels profile fragment through dagger.android. It declares a
 * subcomponent for AdViewProfileFragment and registers that subcomponent's factory in the injector
 * map. The class is never instantiated and exists only for its annotations and its abstract
 * binding.
 */
package fr.ixvator.features.adview.verticals.hotels;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.hotels.profile.AdViewProfileFragment;

@dagger.Module(
    subcomponents = AdViewHotelsSubModules_ContributeAdViewProfileFragment.AdViewProfileFragmentSubcomponent.class
)
public abstract class AdViewHotelsSubModules_ContributeAdViewProfileFragment {
  private AdViewHotelsSubModules_ContributeAdViewProfileFragment() {}

  /**
   * Adds the factory to the multibound map under the key AdViewProfileFragment.class, which is the
   * key used to look up that fragment's injector.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewProfileFragmentSubcomponent.Factory builder);

  /**
   * Sub-component to inject the properties of {@link AdViewProfileFragment}.
   *
   * Declare the types that AdViewProfileFragmentSubcomponent can inject instances of.
   */
  @Subcomponent
  public interface AdViewProfileFragmentSubcomponent extends
      AndroidInjector<AdViewProfileFragment> {
    /** Declaration of the sub-component factory. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewProfileFragment> {
    }
  }
}
