/*
 * Registers a subcomponent factory for AdViewConditionsFragment in the Class-keyed injector map
 * that dagger.android reads. When that fragment asks for injection, the map lookup by its class
 * returns this factory. The factory builds the nested subcomponent, which then injects the
 * fragment's members.
 */
package fr.ixvator.features.adview.verticals.hotels;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.hotels.conditions.AdViewConditionsFragment;

@Module(
    subcomponents = AdViewHotelsSubModules_ContributeAdViewConditionsFragment.AdViewConditionsFragmentSubcomponent.class
)
public abstract class AdViewHotelsSubModules_ContributeAdViewConditionsFragment {
  /**
   * Dagger supplies the body. It puts the subcomponent factory into a map keyed by
   * AdViewConditionsFragment.class, and a second binding under the same key in one component is a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewConditionsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewConditionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewConditionsFragmentSubcomponent extends
      AndroidInjector<AdViewConditionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewConditionsFragment> {
    }
  }
}
