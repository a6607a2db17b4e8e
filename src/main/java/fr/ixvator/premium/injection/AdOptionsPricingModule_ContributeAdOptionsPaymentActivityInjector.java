/*
 * Declares the activity-scoped subcomponent that injects AdOptionsPaymentActivity, and exposes its
 * builder to any component that installs this module.
 */
package fr.ixvator.premium.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.premium.payment.AdOptionsPaymentActivity;

@dagger.Module(subcomponents = AdOptionsPricingModule_ContributeAdOptionsPaymentActivityInjector.AdOptionsPaymentActivitySubcomponent.class)
public abstract class AdOptionsPricingModule_ContributeAdOptionsPaymentActivityInjector {
  private AdOptionsPricingModule_ContributeAdOptionsPaymentActivityInjector() {}

  /**
   * AdOptionsPaymentActivityModule supplies this subcomponent's own bindings, on top of the
   * parent's, and ActivityScope objects exist once per injected activity.
   */
  @ActivityScope
  @Subcomponent(
      modules = AdOptionsPaymentActivityModule.class
  )
  public interface AdOptionsPaymentActivitySubcomponent extends AndroidInjector<AdOptionsPaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdOptionsPaymentActivity> {
    }
  }
}
