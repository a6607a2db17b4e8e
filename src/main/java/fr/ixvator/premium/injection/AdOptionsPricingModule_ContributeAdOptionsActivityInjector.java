/*
 * Declares the activity-scoped subcomponent that injects AdOptionsActivity, and exposes its
 * builder to any component that installs this module.
 */
package fr.ixvator.premium.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.premium.deposit.AdOptionsActivity;

@dagger.Module(subcomponents = AdOptionsPricingModule_ContributeAdOptionsActivityInjector.AdOptionsActivitySubcomponent.class)
public abstract class AdOptionsPricingModule_ContributeAdOptionsActivityInjector {
  private AdOptionsPricingModule_ContributeAdOptionsActivityInjector() {}

  /**
   * Bindings from AdOptionsPricingActivityModule join those inherited from the parent, and
   * ActivityScope objects are kept once per activity injection.
   */
  @ActivityScope
  @Subcomponent(
      modules = AdOptionsPricingActivityModule.class
  )
  public interface AdOptionsActivitySubcomponent extends AndroidInjector<AdOptionsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdOptionsActivity> {
    }
  }
}
