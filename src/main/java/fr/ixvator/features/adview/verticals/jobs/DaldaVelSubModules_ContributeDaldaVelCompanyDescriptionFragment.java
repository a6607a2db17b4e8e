/*
 * Adds an injector factory for DaldaVelCompanyDescriptionFragment to the class-keyed injector map,
 * with the subcomponent it creates declared inline.
 */
package fr.ixvator.features.adview.verticals.jobs;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.adview.verticals.jobs.description.DaldaVelCompanyDescriptionFragment;

/**
 * Registers a subcomponent that the injector map uses to supply dependencies to
 * DaldaVelCompanyDescriptionFragment.
 */
@Module(
    subcomponents = DaldaVelSubModules_ContributeDaldaVelCompanyDescriptionFragment.DaldaVelCompanyDescriptionFragmentSubcomponent.class
)
public abstract class DaldaVelSubModules_ContributeDaldaVelCompanyDescriptionFragment {
  @Binds
  @IntoMap
  @ClassKey(DaldaVelCompanyDescriptionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DaldaVelCompanyDescriptionFragmentSubcomponent.Factory builder);

  /**
   * Each injection of the fragment creates one of these subcomponents through its Factory, whose
   * inherited create method takes the fragment instance and makes it available as a binding inside
   * the subcomponent.
   */
  @Subcomponent
  public interface DaldaVelCompanyDescriptionFragmentSubcomponent extends AndroidInjector<DaldaVelCompanyDescriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DaldaVelCompanyDescriptionFragment> {
    }
  }
}
