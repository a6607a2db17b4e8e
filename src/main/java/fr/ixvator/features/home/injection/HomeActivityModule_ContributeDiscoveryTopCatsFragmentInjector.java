/*
 * Declares a fragment-scoped subcomponent for DiscoveryTopCatsFragment and lists it on a module,
 * so the enclosing graph can build it whenever that fragment needs injecting.
 */
package fr.ixvator.features.home.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsFragment;
import fr.ixvator.usecases.topcategories.injection.TopCategoriesUseCaseModule;

@dagger.Module(
    subcomponents = HomeActivityModule_ContributeDiscoveryTopCatsFragmentInjector.DiscoveryTopCatsFragmentSubcomponent.class
)
public abstract class HomeActivityModule_ContributeDiscoveryTopCatsFragmentInjector {
  /**
   * Private so the annotation-only holder class is never instantiated.
   */
  private HomeActivityModule_ContributeDiscoveryTopCatsFragmentInjector() {
  }

  /**
   * TopCategoriesUseCaseModule is installed only inside this FragmentScope graph.
   */
  @Subcomponent(modules = TopCategoriesUseCaseModule.class)
  @FragmentScope
  public interface DiscoveryTopCatsFragmentSubcomponent extends AndroidInjector<DiscoveryTopCatsFragment> {
    /**
     * create takes the fragment instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoveryTopCatsFragment> {
    }
  }
}
