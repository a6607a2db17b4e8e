/*
 * Lets dagger.android inject AdViewCtaFragment. It declares a per-fragment subcomponent and places
 * that subcomponent's factory in the Class-keyed injector map, under the fragment's class.
 */
package fr.ixvator.features.adview.verticals.hotels;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.hotels.cta.AdViewCtaFragment;

@Module(
    subcomponents = AdViewHotelsSubModules_ContributeAdViewCtaFragment.AdViewCtaFragmentSubcomponent.class
)
public abstract class AdViewHotelsSubModules_ContributeAdViewCtaFragment {
  /**
   * The parameter type picks which factory fills the map entry. The ClassKey must name the same
   * fragment type as the subcomponent, or the lookup would hand back an injector for a different
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewCtaFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewCtaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewCtaFragmentSubcomponent extends AndroidInjector<AdViewCtaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewCtaFragment> {
    }
  }
}
