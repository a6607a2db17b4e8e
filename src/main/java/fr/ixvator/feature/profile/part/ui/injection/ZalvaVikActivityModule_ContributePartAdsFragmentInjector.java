/*
 * Attaches a fragment-scoped subcomponent for PartAdsFragment to any component including this
 * module, giving the fragment access to the parent's bindings.
 */
package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.profile.part.ui.fragments.PartAdsFragment;

@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributePartAdsFragmentInjector.PartAdsFragmentSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributePartAdsFragmentInjector {
  private ZalvaVikActivityModule_ContributePartAdsFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface PartAdsFragmentSubcomponent extends AndroidInjector<PartAdsFragment> {
    /**
     * Injecting through this subcomponent sets the fragment's presenter field, as
     * PartAdsFragment_MembersInjector does.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PartAdsFragment> {
    }
  }
}
