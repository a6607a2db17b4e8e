/*
 * Declares a fragment-scoped subcomponent for DiscoveryFragment and lists it on a module, so the
 * enclosing graph can build it when that fragment needs injecting.
 */
package fr.ixvator.features.home.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.discovery.ui.DiscoveryFragment;
import fr.ixvator.usecases.consentmanagement.injection.ConsentManagementUseCaseModule;

@dagger.Module(
    subcomponents = HomeActivityModule_ContributeDiscoveryFragmentInjector.DiscoveryFragmentSubcomponent.class
)
public abstract class HomeActivityModule_ContributeDiscoveryFragmentInjector {
  /**
   * Private because the class exists only to carry annotations.
   */
  private HomeActivityModule_ContributeDiscoveryFragmentInjector() {
  }

  /**
   * ConsentManagementUseCaseModule bindings live only within this FragmentScope graph.
   */
  @Subcomponent(modules = ConsentManagementUseCaseModule.class )
  @FragmentScope
  public interface DiscoveryFragmentSubcomponent extends AndroidInjector<DiscoveryFragment> {
    /**
     * create receives the fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoveryFragment> {
    }
  }
}
