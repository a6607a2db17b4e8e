package fr.ixvator.features.adview.verticals.holidays;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.adview.verticals.holidays.tripperprotection.AdViewTripperProtectionDetailsBottomSheetDialogFragment;

/**
 * Registers the subcomponent that lets the Android injector supply members to the tripper
 * protection details bottom sheet.
 */
@dagger.Module(subcomponents = AdViewHolidaysSubModule_ContributeAdViewTripperProtectionDetailsBottomSheetDialogFragment.AdViewTripperProtectionDetailsBottomSheetDialogFragmentSubcomponent.class)
public abstract class AdViewHolidaysSubModule_ContributeAdViewTripperProtectionDetailsBottomSheetDialogFragment {
  /**
   * Private constructor; the module is only read for its annotations and is never instantiated.
   */
  private AdViewHolidaysSubModule_ContributeAdViewTripperProtectionDetailsBottomSheetDialogFragment() {
  }

  @Subcomponent
  public interface AdViewTripperProtectionDetailsBottomSheetDialogFragmentSubcomponent extends AndroidInjector<AdViewTripperProtectionDetailsBottomSheetDialogFragment> {
    /**
     * Factory through which the Android injector creates the subcomponent for each bottom sheet
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewTripperProtectionDetailsBottomSheetDialogFragment> {
    }
  }
}
