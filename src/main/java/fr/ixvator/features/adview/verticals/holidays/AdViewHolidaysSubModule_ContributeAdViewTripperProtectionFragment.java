package fr.ixvator.features.adview.verticals.holidays;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.adview.verticals.holidays.tripperprotection.AdViewTripperProtectionFragment;

/**
 * Registers the subcomponent used by the Android injector for the tripper protection fragment.
 */
@dagger.Module(subcomponents = AdViewHolidaysSubModule_ContributeAdViewTripperProtectionFragment.AdViewTripperProtectionFragmentSubcomponent.class)
public abstract class AdViewHolidaysSubModule_ContributeAdViewTripperProtectionFragment {
  private AdViewHolidaysSubModule_ContributeAdViewTripperProtectionFragment() {
  }

  @Subcomponent
  public interface AdViewTripperProtectionFragmentSubcomponent extends AndroidInjector<AdViewTripperProtectionFragment> {
    /**
     * Factory the Android injector calls to build this subcomponent per fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewTripperProtectionFragment> {
    }
  }
}
