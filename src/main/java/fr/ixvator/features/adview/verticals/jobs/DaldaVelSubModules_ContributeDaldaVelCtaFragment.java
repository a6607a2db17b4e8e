/*
 * Contributes the injector factory for DaldaVelCtaFragment to the class-keyed injector map through
 * an inline subcomponent.
 */
package fr.ixvator.features.adview.verticals.jobs;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.jobs.cta.DaldaVelCtaFragment;

/**
 * Registers a subcomponent that the injector map uses to supply dependencies to
 * DaldaVelCtaFragment.
 */
@Module(
    subcomponents = DaldaVelSubModules_ContributeDaldaVelCtaFragment.DaldaVelCtaFragmentSubcomponent.class
)
public abstract class DaldaVelSubModules_ContributeDaldaVelCtaFragment {
  @Binds
  @IntoMap
  @ClassKey(DaldaVelCtaFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DaldaVelCtaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DaldaVelCtaFragmentSubcomponent extends AndroidInjector<DaldaVelCtaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DaldaVelCtaFragment> {
    }
  }
}
