/*
 * Declares the fragment-scoped subcomponent that injects AdOptionsFragment. Listing it on the
 * module makes its builder available to whichever component installs this module.
 */
package fr.ixvator.premium.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.premium.deposit.AdOptionsFragment;

@dagger.Module(subcomponents = AdOptionsPricingActivityModule_ContributeAdOptionCardFragmentInjector.AdOptionsFragmentSubcomponent.class)
public abstract class AdOptionsPricingActivityModule_ContributeAdOptionCardFragmentInjector {
  /**
   * The private constructor keeps this annotation holder from being instantiated outside itself.
   */
  private AdOptionsPricingActivityModule_ContributeAdOptionCardFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface AdOptionsFragmentSubcomponent extends AndroidInjector<AdOptionsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdOptionsFragment> {
    }
  }
}
