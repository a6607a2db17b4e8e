/*
 * Declares the fragment-scoped subcomponent that injects UrgentOptionCardFragment, and exposes its
 * builder to any component that installs this module.
 */
package fr.ixvator.premium.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.premium.common.UrgentOptionCardFragment;

@dagger.Module(subcomponents = AdOptionsPricingActivityModule_ContributeUrgentOptionCardFragmentInjector.UrgentOptionCardFragmentSubcomponent.class)
public abstract class AdOptionsPricingActivityModule_ContributeUrgentOptionCardFragmentInjector {
  private AdOptionsPricingActivityModule_ContributeUrgentOptionCardFragmentInjector() {}

  /**
   * A fresh subcomponent is built per injection, so FragmentScope objects belong to a single
   * fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface UrgentOptionCardFragmentSubcomponent extends AndroidInjector<UrgentOptionCardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UrgentOptionCardFragment> {
    }
  }
}
