/*
 * Registers an AndroidInjector factory for AdViewCriteriaFragment in a class-keyed multibinding
 * map. The module declares a subcomponent whose Factory is bound into that map under
 * AdViewCriteriaFragment.class. A lookup by the fragment's class therefore finds the factory for
 * the injector that fills it.
 */
package fr.ixvator.features.adview.verticals.realestate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.realestate.criteria.AdViewCriteriaFragment;

@dagger.Module(subcomponents = AdViewRealEstateSubModules_ContributeAdViewCriteriaFragment.AdViewCriteriaFragmentSubcomponent.class)
public abstract class AdViewRealEstateSubModules_ContributeAdViewCriteriaFragment {
  /**
   * The subcomponents attribute on the module is what makes this Factory available to bind.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewCriteriaFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewCriteriaFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent declares no modules of its own, so it injects the fragment using bindings
   * from its parent.
   */
  @Subcomponent
  public interface AdViewCriteriaFragmentSubcomponent extends AndroidInjector<AdViewCriteriaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewCriteriaFragment> {
    }
  }
}
