/*
 * Registers the injector for the real estate laws fragment. A subcomponent Factory goes into
 * Dagger's injector map under that fragment's class key, and dagger.android reads it from there
 * when the fragment is injected.
 */
package fr.ixvator.features.adview.verticals.realestate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.realestate.laws.AdViewRealEstateLawsFragment;

@dagger.Module(subcomponents = AdViewRealEstateSubModules_ContributeAdViewRealEstateLawsFragment.AdViewRealEstateLawsFragmentSubcomponent.class)
public abstract class AdViewRealEstateSubModules_ContributeAdViewRealEstateLawsFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger only reads its
   * annotations and abstract binding.
   */
  private AdViewRealEstateSubModules_ContributeAdViewRealEstateLawsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AdViewRealEstateLawsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewRealEstateLawsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdViewRealEstateLawsFragmentSubcomponent extends AndroidInjector<AdViewRealEstateLawsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewRealEstateLawsFragment> {
    }
  }
}
