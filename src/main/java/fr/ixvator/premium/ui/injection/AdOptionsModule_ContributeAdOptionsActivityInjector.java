/*
 * Declares the activity-scoped subcomponent that injects AdOptionsActivity and installs
 * AdOptionsPricingActivityModule, whose companion provides the RegularAdOptionsArgs derived from
 * that activity.
 */
package fr.ixvator.premium.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.premium.deposit.AdOptionsActivity;

@dagger.Module(
  subcomponents = {
    AdOptionsModule_ContributeAdOptionsActivityInjector.AdOptionsActivitySubcomponent.class
  }
)
public abstract class AdOptionsModule_ContributeAdOptionsActivityInjector {
  // The private constructor stops instantiation, because the class exists only to carry the module
  // annotation.
  private AdOptionsModule_ContributeAdOptionsActivityInjector() {}

  @Subcomponent(modules = AdOptionsPricingActivityModule.class)
  @ActivityScope
  public interface AdOptionsActivitySubcomponent extends AndroidInjector<AdOptionsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdOptionsActivity> {}
  }
}
