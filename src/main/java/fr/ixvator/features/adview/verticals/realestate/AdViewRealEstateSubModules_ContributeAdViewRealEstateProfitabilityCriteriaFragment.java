/*
 * Registers an injector factory for AdViewRealEstateProfitabilityCriteriaFragment in the
 * multibinding map keyed by class. The module names a subcomponent for the fragment and binds that
 * subcomponent's Factory into the map under AdViewRealEstateProfitabilityCriteriaFragment.class. A
 * request keyed by the fragment's class then reaches the factory that builds its injector.
 */
package fr.ixvator.features.adview.verticals.realestate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.realestate.profitability.AdViewRealEstateProfitabilityCriteriaFragment;

@dagger.Module(subcomponents = AdViewRealEstateSubModules_ContributeAdViewRealEstateProfitabilityCriteriaFragment.AdViewRealEstateProfitabilityCriteriaFragmentSubcomponent.class)
public abstract class AdViewRealEstateSubModules_ContributeAdViewRealEstateProfitabilityCriteriaFragment {
  /**
   * The key is the exact fragment class, so a subclass of the fragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewRealEstateProfitabilityCriteriaFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewRealEstateProfitabilityCriteriaFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent carries no extra modules, so the fragment can only receive what the parent
   * graph provides.
   */
  @Subcomponent
  public interface AdViewRealEstateProfitabilityCriteriaFragmentSubcomponent extends AndroidInjector<AdViewRealEstateProfitabilityCriteriaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewRealEstateProfitabilityCriteriaFragment> {
    }
  }
}
