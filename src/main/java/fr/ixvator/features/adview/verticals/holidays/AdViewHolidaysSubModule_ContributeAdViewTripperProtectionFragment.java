/*
 * Registers the injector for the tripper protection fragment. The subcomponent's Factory is bound
 * into Dagger's class-keyed injector map, where dagger.android finds it when that fragment is
 * injected.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.tripperprotection.AdViewTripperProtectionFragment;

@dagger.Module(subcomponents = AdViewHolidaysSubModule_ContributeAdViewTripperProtectionFragment.AdViewTripperProtectionFragmentSubcomponent.class)
public abstract class AdViewHolidaysSubModule_ContributeAdViewTripperProtectionFragment {
  private AdViewHolidaysSubModule_ContributeAdViewTripperProtectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AdViewTripperProtectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewTripperProtectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewTripperProtectionFragmentSubcomponent extends AndroidInjector<AdViewTripperProtectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewTripperProtectionFragment> {
    }
  }
}
