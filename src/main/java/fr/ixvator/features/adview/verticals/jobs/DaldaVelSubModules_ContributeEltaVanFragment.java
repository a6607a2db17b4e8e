package fr.ixvator.features.adview.verticals.jobs;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.jobs.titleprice.EltaVanFragment;

/**
 * Registers a subcomponent for EltaVanFragment. It sits among the jobs modules but is
 * keyed on a fragment from the titleprice package.
 */
@Module(
    subcomponents = DaldaVelSubModules_ContributeEltaVanFragment.EltaVanFragmentSubcomponent.class
)
public abstract class DaldaVelSubModules_ContributeEltaVanFragment {
  /**
   * The map key must be the exact fragment class. A subclass gets no injector through this key.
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
