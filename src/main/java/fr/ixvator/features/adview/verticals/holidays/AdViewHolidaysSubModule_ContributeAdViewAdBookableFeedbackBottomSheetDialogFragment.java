/*
 * Lets dagger-android inject AdViewAdBookableFeedbackBottomSheetDialogFragment from the calendar
 * availabilities confirmation CTA package. The module attaches a subcomponent whose Factory builds
 * an injector for one fragment instance. The abstract binding then publishes that Factory in a
 * class-keyed multibound map, where a dispatching injector finds it by the fragment's runtime
 * class.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta.AdViewAdBookableFeedbackBottomSheetDialogFragment;

@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeAdViewAdBookableFeedbackBottomSheetDialogFragment.AdViewAdBookableFeedbackBottomSheetDialogFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeAdViewAdBookableFeedbackBottomSheetDialogFragment {
  /**
   * Has no body; Dagger reuses the subcomponent Factory binding as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewAdBookableFeedbackBottomSheetDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdViewAdBookableFeedbackBottomSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewAdBookableFeedbackBottomSheetDialogFragmentSubcomponent extends AndroidInjector<AdViewAdBookableFeedbackBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewAdBookableFeedbackBottomSheetDialogFragment> {
    }
  }
}
