/*
 * Registers AdViewConditionsFragment with dagger-android. The fragment's subcomponent Factory goes
 * into the class-keyed injector-factory map, so injecting the fragment looks up this factory and
 * runs its subcomponent.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.conditions.AdViewConditionsFragment;

@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeAdViewConditionsFragment.AdViewConditionsFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeAdViewConditionsFragment {
  @Binds
  @IntoMap
  @ClassKey(AdViewConditionsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdViewConditionsFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its single job is filling the conditions fragment's injected
   * fields.
   */
  @Subcomponent
  public interface AdViewConditionsFragmentSubcomponent extends AndroidInjector<AdViewConditionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewConditionsFragment> {
    }
  }
}
