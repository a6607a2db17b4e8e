/*
 * Registers AdViewFeedbacksFragment with dagger-android: its subcomponent Factory is added to the
 * class-keyed map that injection consults.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment;

@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeAdViewFeedbacksFragment.AdViewFeedbacksFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeAdViewFeedbacksFragment {
  @Binds
  @IntoMap
  @ClassKey(AdViewFeedbacksFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdViewFeedbacksFragmentSubcomponent.Factory builder);

  /**
   * A new instance is built for each injection and inherits every binding of the parent component
   * that installs this module.
   */
  @Subcomponent
  public interface AdViewFeedbacksFragmentSubcomponent extends AndroidInjector<AdViewFeedbacksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewFeedbacksFragment> {
    }
  }
}
