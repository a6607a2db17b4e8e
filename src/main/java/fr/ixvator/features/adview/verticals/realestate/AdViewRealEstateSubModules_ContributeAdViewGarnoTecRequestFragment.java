/*
 * Contributes an injector factory for AdViewGarnoTecRequestFragment to a map keyed by class. A
 * subcomponent is declared for the fragment, and its Factory is bound into the map with @Binds and
 * @IntoMap under the fragment's class. A request to inject that fragment is then routed to this
 * subcomponent.
 */
package fr.ixvator.features.adview.verticals.realestate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.realestate.estimation.AdViewGarnoTecRequestFragment;

@dagger.Module(subcomponents = AdViewRealEstateSubModules_ContributeAdViewGarnoTecRequestFragment.AdViewGarnoTecRequestFragmentSubcomponent.class)
public abstract class AdViewRealEstateSubModules_ContributeAdViewGarnoTecRequestFragment {
  /**
   * Each class key may appear only once in the map, so a second binding under
   * AdViewGarnoTecRequestFragment.class would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AdViewGarnoTecRequestFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewGarnoTecRequestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewGarnoTecRequestFragmentSubcomponent extends AndroidInjector<AdViewGarnoTecRequestFragment> {
    /**
     * The Factory receives the fragment instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewGarnoTecRequestFragment> {
    }
  }
}
