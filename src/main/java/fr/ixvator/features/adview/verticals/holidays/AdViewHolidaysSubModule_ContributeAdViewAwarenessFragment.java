/*
 * Registers AdViewAwarenessFragment for dagger-android injection. A per-fragment subcomponent is
 * declared, and its Factory is bound into the map of injector factories under the fragment's Class
 * key.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.awareness.AdViewAwarenessFragment;

@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeAdViewAwarenessFragment.AdViewAwarenessFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeAdViewAwarenessFragment {
  @Binds
  @IntoMap
  @ClassKey(AdViewAwarenessFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdViewAwarenessFragmentSubcomponent.Factory builder);

  /**
   * Created once per injected fragment and able to use the parent graph's bindings along with the
   * fragment itself.
   */
  @Subcomponent
  public interface AdViewAwarenessFragmentSubcomponent extends AndroidInjector<AdViewAwarenessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewAwarenessFragment> {
    }
  }
}
