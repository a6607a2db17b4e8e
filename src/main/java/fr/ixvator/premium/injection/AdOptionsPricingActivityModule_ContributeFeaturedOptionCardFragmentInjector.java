/*
 * Declares the fragment-scoped subcomponent that injects FeaturedOptionCardFragment, and exposes
 * its builder to any component that installs this module.
 */
package fr.ixvator.premium.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.premium.common.FeaturedOptionCardFragment;

@dagger.Module(subcomponents = AdOptionsPricingActivityModule_ContributeFeaturedOptionCardFragmentInjector.FeaturedOptionCardFragmentSubcomponent.class)
public abstract class AdOptionsPricingActivityModule_ContributeFeaturedOptionCardFragmentInjector {
  private AdOptionsPricingActivityModule_ContributeFeaturedOptionCardFragmentInjector() {}

  /**
   * FragmentScope bindings live as long as one subcomponent instance, so they are not shared
   * between two injected card fragments.
   */
  @FragmentScope
  @Subcomponent
  public interface FeaturedOptionCardFragmentSubcomponent extends AndroidInjector<FeaturedOptionCardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeaturedOptionCardFragment> {
    }
  }
}
