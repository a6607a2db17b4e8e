/*
 * Makes AdViewTravellerProtectionFragment injectable through dagger-android by declaring its
 * subcomponent and binding that subcomponent's Factory into the class-keyed injector-factory map.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment;

@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeAdViewTravellerProtectionFragment.AdViewTravellerProtectionFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeAdViewTravellerProtectionFragment {
  @Binds
  @IntoMap
  @ClassKey(AdViewTravellerProtectionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdViewTravellerProtectionFragmentSubcomponent.Factory builder);

  /**
   * Exists only to inject this one fragment type; its Factory's create takes the fragment
   * instance.
   */
  @Subcomponent
  public interface AdViewTravellerProtectionFragmentSubcomponent extends AndroidInjector<AdViewTravellerProtectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewTravellerProtectionFragment> {
    }
  }
}
