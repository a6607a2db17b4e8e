/*
 * Declares a fragment-scoped subcomponent for AdSuggestionsFragment and lists it on a module, so
 * the enclosing graph can build it whenever that fragment needs injecting.
 */
package fr.ixvator.features.home.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.discovery.widgets.adsuggestions.AdSuggestionsFragment;
import fr.ixvator.discovery.widgets.adsuggestions.injection.AdSuggestionsUseCaseModule;

@dagger.Module(
    subcomponents = HomeActivityModule_ContributeAdSuggestionsFragmentInjector.AdSuggestionsFragmentSubcomponent.class
)
public abstract class HomeActivityModule_ContributeAdSuggestionsFragmentInjector {
  /**
   * Private so the holder, which only carries annotations, is never instantiated.
   */
  private HomeActivityModule_ContributeAdSuggestionsFragmentInjector() {
  }

  /**
   * AdSuggestionsUseCaseModule is installed only here, inside the FragmentScope graph.
   */
  @Subcomponent(modules = AdSuggestionsUseCaseModule.class )
  @FragmentScope
  public interface AdSuggestionsFragmentSubcomponent extends AndroidInjector<AdSuggestionsFragment> {
    /**
     * create takes the fragment instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdSuggestionsFragment> {
    }
  }
}
