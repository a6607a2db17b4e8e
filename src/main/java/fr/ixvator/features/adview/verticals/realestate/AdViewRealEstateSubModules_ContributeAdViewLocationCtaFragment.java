/*
 * Adds AdViewLocationCtaFragment to the class-keyed map of AndroidInjector factories. The module
 * lists a subcomponent for that fragment and binds its Factory into the map under
 * AdViewLocationCtaFragment.class. A lookup with the fragment's class yields a factory that builds
 * its injector.
 */
package fr.ixvator.features.adview.verticals.realestate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.realestate.cta.AdViewLocationCtaFragment;

@dagger.Module(subcomponents = AdViewRealEstateSubModules_ContributeAdViewLocationCtaFragment.AdViewLocationCtaFragmentSubcomponent.class)
public abstract class AdViewRealEstateSubModules_ContributeAdViewLocationCtaFragment {
  @Binds
  @IntoMap
  @ClassKey(AdViewLocationCtaFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewLocationCtaFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no body beyond its Factory, so injection relies entirely on inherited
   * bindings.
   */
  @Subcomponent
  public interface AdViewLocationCtaFragmentSubcomponent extends AndroidInjector<AdViewLocationCtaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewLocationCtaFragment> {
    }
  }
}
