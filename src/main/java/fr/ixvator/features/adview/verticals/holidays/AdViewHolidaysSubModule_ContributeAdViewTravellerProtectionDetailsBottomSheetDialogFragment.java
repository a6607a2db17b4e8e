/*
 * Lets dagger-android inject AdViewTravellerProtectionDetailsBottomSheetDialogFragment. The module
 * declares its subcomponent, and the binding method stores that subcomponent's Factory under the
 * dialog fragment's Class in the multibound injector-factory map. Injection looks up the entry by
 * runtime class, so the entry is only used for that exact class.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionDetailsBottomSheetDialogFragment;

@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeAdViewTravellerProtectionDetailsBottomSheetDialogFragment.AdViewTravellerProtectionDetailsBottomSheetDialogFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeAdViewTravellerProtectionDetailsBottomSheetDialogFragment {
  /**
   * The key is the exact class; a subclass of this dialog fragment would not match it and would
   * need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewTravellerProtectionDetailsBottomSheetDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdViewTravellerProtectionDetailsBottomSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewTravellerProtectionDetailsBottomSheetDialogFragmentSubcomponent extends AndroidInjector<AdViewTravellerProtectionDetailsBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewTravellerProtectionDetailsBottomSheetDialogFragment> {
    }
  }
}
