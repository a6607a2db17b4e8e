/*
 * Attaches a fragment-scoped subcomponent that injects AdViewFragment to any component including
 * this module, so the fragment sees the parent's bindings.
 */
package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.adview.AdViewFragment;

@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributeAdViewFragmentInjector.AdViewFragmentSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributeAdViewFragmentInjector {
  /**
   * Private constructor: the module is used only through its annotations.
   */
  private ZalvaVikActivityModule_ContributeAdViewFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AdViewFragmentSubcomponent extends AndroidInjector<AdViewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdViewFragment> {
    }
  }
}
