/*
 * Makes AdViewRealEstateLoanCalculatorFragment injectable through the class-keyed map of
 * AndroidInjector factories. A subcomponent is declared for the fragment, and its Factory is bound
 * into the map under the fragment's class. Looking up that class returns the factory that creates
 * the fragment's injector.
 */
package fr.ixvator.features.adview.verticals.realestate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.realestate.loancalculator.AdViewRealEstateLoanCalculatorFragment;

@dagger.Module(subcomponents = AdViewRealEstateSubModules_ContributeAdViewRealEstateLoanCalculatorFragment.AdViewRealEstateLoanCalculatorFragmentSubcomponent.class)
public abstract class AdViewRealEstateSubModules_ContributeAdViewRealEstateLoanCalculatorFragment {
  /**
   * The wildcard return type lets factories for different fragment types share one map value type,
   * with the class key telling them apart.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewRealEstateLoanCalculatorFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewRealEstateLoanCalculatorFragmentSubcomponent.Factory builder);

  /**
   * Typed to this fragment, so its factory only accepts AdViewRealEstateLoanCalculatorFragment
   * instances.
   */
  @Subcomponent
  public interface AdViewRealEstateLoanCalculatorFragmentSubcomponent extends AndroidInjector<AdViewRealEstateLoanCalculatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewRealEstateLoanCalculatorFragment> {
    }
  }
}
