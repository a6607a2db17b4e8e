/*
 * Registers an injector for the tripper protection details bottom sheet. Dagger puts the
 * subcomponent's Factory into a map keyed by the fragment class, and dagger.android looks it up
 * there when that fragment asks to be injected.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.tripperprotection.AdViewTripperProtectionDetailsBottomSheetDialogFragment;

@dagger.Module(subcomponents = AdViewHolidaysSubModule_ContributeAdViewTripperProtectionDetailsBottomSheetDialogFragment.AdViewTripperProtectionDetailsBottomSheetDialogFragmentSubcomponent.class)
public abstract class AdViewHolidaysSubModule_ContributeAdViewTripperProtectionDetailsBottomSheetDialogFragment {
  private AdViewHolidaysSubModule_ContributeAdViewTripperProtectionDetailsBottomSheetDialogFragment() {
  }

  /**
   * Lookup goes by the fragment's class, so this key has to match the class of the instance being
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewTripperProtectionDetailsBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewTripperProtectionDetailsBottomSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewTripperProtectionDetailsBottomSheetDialogFragmentSubcomponent extends AndroidInjector<AdViewTripperProtectionDetailsBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewTripperProtectionDetailsBottomSheetDialogFragment> {
    }
  }
}
