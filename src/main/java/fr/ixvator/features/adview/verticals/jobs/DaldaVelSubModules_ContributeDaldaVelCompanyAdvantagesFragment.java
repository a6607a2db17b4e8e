/*
 * Contributes an injector factory for DaldaVelCompanyAdvantagesFragment to the map of injector
 * factories keyed by class, backed by a per-fragment subcomponent declared here.
 */
package fr.ixvator.features.adview.verticals.jobs;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.jobs.advantages.DaldaVelCompanyAdvantagesFragment;

/**
 * Registers a subcomponent that the injector map uses to supply dependencies to
 * DaldaVelCompanyAdvantagesFragment.
 */
@Module(
    subcomponents = DaldaVelSubModules_ContributeDaldaVelCompanyAdvantagesFragment.DaldaVelCompanyAdvantagesFragmentSubcomponent.class
)
public abstract class DaldaVelSubModules_ContributeDaldaVelCompanyAdvantagesFragment {
  /**
   * Dagger implements this binding: it stores the subcomponent factory in the map under the
   * fragment's class, and a second entry with the same key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(DaldaVelCompanyAdvantagesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DaldaVelCompanyAdvantagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DaldaVelCompanyAdvantagesFragmentSubcomponent extends AndroidInjector<DaldaVelCompanyAdvantagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DaldaVelCompanyAdvantagesFragment> {
    }
  }
}
