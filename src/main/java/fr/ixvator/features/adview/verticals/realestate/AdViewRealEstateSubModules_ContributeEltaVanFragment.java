package fr.ixvator.features.adview.verticals.realestate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.realestate.titleprice.EltaVanFragment;

/**
 * Registers an injector for the real-estate EltaVanFragment. This is a different class
 * from the jobs fragment with the same simple name.
 */
@dagger.Module(subcomponents = AdViewRealEstateSubModules_ContributeEltaVanFragment.EltaVanFragmentSubcomponent.class)
public abstract class AdViewRealEstateSubModules_ContributeEltaVanFragment {
  /**
   * The key is this package's EltaVanFragment class, so it does not collide with the jobs
   * fragment of the same simple name.
   */
  @Binds
  @IntoMap
  @ClassKey(EltaVanFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EltaVanFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EltaVanFragmentSubcomponent extends AndroidInjector<EltaVanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EltaVanFragment> {
    }
  }
}
