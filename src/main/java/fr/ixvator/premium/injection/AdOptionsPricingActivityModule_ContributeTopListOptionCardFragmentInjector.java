/*
 * Declares the fragment-scoped subcomponent that injects TopListOptionCardFragment, and exposes
 * its builder to any component that installs this module.
 */
package fr.ixvator.premium.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.premium.common.TopListOptionCardFragment;

@dagger.Module(subcomponents = AdOptionsPricingActivityModule_ContributeTopListOptionCardFragmentInjector.TopListOptionCardFragmentSubcomponent.class)
public abstract class AdOptionsPricingActivityModule_ContributeTopListOptionCardFragmentInjector {
  private AdOptionsPricingActivityModule_ContributeTopListOptionCardFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface TopListOptionCardFragmentSubcomponent extends AndroidInjector<TopListOptionCardFragment> {
    /**
     * The builder receives the fragment to inject as its seed instance, so that fragment is itself
     * available as a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TopListOptionCardFragment> {
    }
  }
}
