/*
 * Registers the holidays EltaVanFragment for dagger-android injection: a subcomponent is declared
 * for it, and its Factory is bound into the class-keyed injector-factory map.
 */
package fr.ixvator.features.adview.verticals.holidays;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment;

/**
 * Registers the holidays package's EltaVanFragment, a different class from the common
 * titleprice fragment with the same simple name.
 */
@Module(
    subcomponents = AdViewHolidaysSubModule_ContributeEltaVanFragment.EltaVanFragmentSubcomponent.class
)
public abstract class AdViewHolidaysSubModule_ContributeEltaVanFragment {
  /**
   * Keys are Class objects, so this entry stays separate from any entry keyed on the common
   * fragment, despite the shared simple name.
   */
  @Binds
  @IntoMap
  @ClassKey(EltaVanFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EltaVanFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EltaVanFragmentSubcomponent extends AndroidInjector<EltaVanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EltaVanFragment> {
    }
  }
}
