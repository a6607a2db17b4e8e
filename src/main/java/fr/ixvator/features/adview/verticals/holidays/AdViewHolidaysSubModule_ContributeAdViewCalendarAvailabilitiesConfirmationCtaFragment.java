/*
 * Makes AdViewCalendarAvailabilitiesConfirmationCtaFragment injectable through dagger-android. The
 * module lists one subcomponent, and the binding method adds that subcomponent's Factory to the
 * multibound map keyed by fragment class. When the fragment asks to be injected, the factory
 * stored under its class creates the subcomponent, which fills the fragment's injected members.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta.AdViewCalendarAvailabilitiesConfirmationCtaFragment;

@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeAdViewCalendarAvailabilitiesConfirmationCtaFragment.AdViewCalendarAvailabilitiesConfirmationCtaFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeAdViewCalendarAvailabilitiesConfirmationCtaFragment {
  /**
   * The ClassKey must be unique across the map; a second module binding the same class makes the
   * graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewCalendarAvailabilitiesConfirmationCtaFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdViewCalendarAvailabilitiesConfirmationCtaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewCalendarAvailabilitiesConfirmationCtaFragmentSubcomponent extends AndroidInjector<AdViewCalendarAvailabilitiesConfirmationCtaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewCalendarAvailabilitiesConfirmationCtaFragment> {
    }
  }
}
