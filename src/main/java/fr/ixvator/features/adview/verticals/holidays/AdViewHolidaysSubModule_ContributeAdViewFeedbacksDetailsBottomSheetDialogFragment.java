/*
 * Makes AdViewFeedbacksDetailsBottomSheetDialogFragment injectable. The module owns one
 * subcomponent for that dialog fragment, and the binding puts the subcomponent's Factory into the
 * map of injector factories. A dispatching injector later picks that Factory by the dialog's class
 * and uses it to inject members.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksDetailsBottomSheetDialogFragment;

@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeAdViewFeedbacksDetailsBottomSheetDialogFragment.AdViewFeedbacksDetailsBottomSheetDialogFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeAdViewFeedbacksDetailsBottomSheetDialogFragment {
  /**
   * Returns the wildcard factory type, so every entry fits one map whatever fragment type it
   * serves.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewFeedbacksDetailsBottomSheetDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdViewFeedbacksDetailsBottomSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewFeedbacksDetailsBottomSheetDialogFragmentSubcomponent extends AndroidInjector<AdViewFeedbacksDetailsBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewFeedbacksDetailsBottomSheetDialogFragment> {
    }
  }
}
