/*
 * Registers injection for the part-package AdViewAwarenessFragment. The module declares a
 * subcomponent, and that subcomponent's Factory is bound into Dagger's map of AndroidInjector
 * factories, keyed by the fragment class. A dagger-android injector looks up the fragment's class
 * in that map to build its subcomponent.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.awareness.part.AdViewAwarenessFragment;

@dagger.Module(
  subcomponents = AdViewBdcSubModules_ContributeAdViewAwarenessPartFragment.AdViewAwarenessFragmentSubcomponent.class
)
public abstract class AdViewBdcSubModules_ContributeAdViewAwarenessPartFragment {
  /**
   * This abstract binding only publishes the subcomponent factory under the fragment's class key,
   * and Dagger writes the implementation.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewAwarenessFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewAwarenessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewAwarenessFragmentSubcomponent extends AndroidInjector<AdViewAwarenessFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdViewAwarenessFragment> {
    }
  }
}
