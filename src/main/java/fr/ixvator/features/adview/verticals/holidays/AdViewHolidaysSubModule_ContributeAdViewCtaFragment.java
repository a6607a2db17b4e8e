/*
 * Hooks AdViewCtaFragment into dagger-android. The subcomponent declared below is reachable only
 * through the map entry bound here, keyed by the fragment's class.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment;

@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeAdViewCtaFragment.AdViewCtaFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeAdViewCtaFragment {
  @Binds
  @IntoMap
  @ClassKey(AdViewCtaFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdViewCtaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewCtaFragmentSubcomponent extends AndroidInjector<AdViewCtaFragment> {
    /**
     * create receives the fragment instance and makes it available inside the subcomponent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewCtaFragment> {
    }
  }
}
