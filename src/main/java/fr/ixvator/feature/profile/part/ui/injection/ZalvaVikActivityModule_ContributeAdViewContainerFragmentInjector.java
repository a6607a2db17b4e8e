/*
 * Attaches a subcomponent for injecting AdViewContainerFragment to whatever component includes
 * this module, nesting the fragment's scope under the parent's.
 */
package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment;

@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributeAdViewContainerFragmentInjector.AdViewContainerFragmentSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributeAdViewContainerFragmentInjector {
  private ZalvaVikActivityModule_ContributeAdViewContainerFragmentInjector() {}

  /**
   * FragmentScope bindings resolved here are kept once per subcomponent instance, that is, per
   * injected fragment, not shared across fragments.
   */
  @Subcomponent
  @FragmentScope
  public interface AdViewContainerFragmentSubcomponent extends AndroidInjector<AdViewContainerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdViewContainerFragment> {
    }
  }
}
