/*
 * Declares the fragment-scoped subcomponent that injects AdOptionsFragment and installs
 * AdOptionsFragmentModule. That module's companion supplies the fragment's AdOptionsArgs and its
 * DalroTixTracker.
 */
package fr.ixvator.premium.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.premium.deposit.AdOptionsFragment;

@dagger.Module(
  subcomponents = {
    AdOptionsPricingActivityModule_ContributeAdOptionCardFragmentInjector.AdOptionsFragmentSubcomponent.class
  }
)
public abstract class AdOptionsPricingActivityModule_ContributeAdOptionCardFragmentInjector {
  // The private constructor exists because the class serves only to carry the module annotation.
  private AdOptionsPricingActivityModule_ContributeAdOptionCardFragmentInjector() {}

  @Subcomponent(modules = AdOptionsFragmentModule.class)
  @FragmentScope
  public interface AdOptionsFragmentSubcomponent extends AndroidInjector<AdOptionsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdOptionsFragment> {}
  }
}
