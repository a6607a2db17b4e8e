/*
 * Adds a Dagger subcomponent for TargetedAdsPreferencesFragment to the graph by listing it in the
 * module's subcomponents; the subcomponent's AndroidInjector then performs the fragment's members
 * injection, which sets its view-model factory.
 */
package fr.ixvator.dorbenex.privatedata.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.TargetedAdsPreferencesFragment;

@dagger.Module(
  subcomponents = PrivateDataActivityModule_ContributeTargetedAdsPreferencesFragmentInjector.TargetedAdsPreferencesFragmentSubcomponent.class
)
public abstract class PrivateDataActivityModule_ContributeTargetedAdsPreferencesFragmentInjector {
  /**
   * Blocks instantiation; Dagger reads this class only for its annotation.
   */
  private PrivateDataActivityModule_ContributeTargetedAdsPreferencesFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface TargetedAdsPreferencesFragmentSubcomponent extends AndroidInjector<TargetedAdsPreferencesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TargetedAdsPreferencesFragment> {}
  }
}
