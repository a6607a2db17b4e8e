/*
 * Declares a module that registers a FragmentScope subcomponent for injecting AdViewErrorFragment.
 * The bare @Subcomponent lists no modules, so the fragment can only receive bindings inherited
 * from the enclosing component graph.
 */
package fr.ixvator.features.adviewcontainer.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adviewcontainer.AdViewErrorFragment;

@dagger.Module(subcomponents = {DisplayAdsActivityModule_ContributeAdViewErrorFragmentInjector.AdViewErrorFragmentSubcomponent.class})
public abstract class DisplayAdsActivityModule_ContributeAdViewErrorFragmentInjector {
  private DisplayAdsActivityModule_ContributeAdViewErrorFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AdViewErrorFragmentSubcomponent extends AndroidInjector<AdViewErrorFragment> {
    /**
     * This Factory is the entry point that builds the subcomponent for an AdViewErrorFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewErrorFragment> {}
  }
}
