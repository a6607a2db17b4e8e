/*
 * Makes AdViewShippingFragment injectable. The binding method adds its subcomponent factory to a
 * multibound map under the fragment's class key, and the subcomponent named on the module provides
 * that factory. A lookup by the fragment class then returns the factory that builds its injector.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.bdc.shipping.AdViewShippingFragment;

@Module(
    subcomponents = AdViewBdcSubModules_ContributeAdViewShippingFragment.AdViewShippingFragmentSubcomponent.class
)
public abstract class AdViewBdcSubModules_ContributeAdViewShippingFragment {
  private AdViewBdcSubModules_ContributeAdViewShippingFragment() {
  }

  /**
   * The method has no body; the return type widens the specific Factory to
   * AndroidInjector.Factory<?> so it fits the map.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewShippingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewShippingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewShippingFragmentSubcomponent extends AndroidInjector<AdViewShippingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewShippingFragment> {
    }
  }
}
