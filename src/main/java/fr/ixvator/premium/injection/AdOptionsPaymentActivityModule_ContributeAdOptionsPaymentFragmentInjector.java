/*
 * Declares a fragment-scoped subcomponent that injects AdOptionsPaymentFragment and lists it on
 * the module, so any component that installs this module can hand out its builder.
 */
package fr.ixvator.premium.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.premium.payment.AdOptionsPaymentFragment;

@dagger.Module(subcomponents = AdOptionsPaymentActivityModule_ContributeAdOptionsPaymentFragmentInjector.AdOptionsPaymentFragmentSubcomponent.class)
public abstract class AdOptionsPaymentActivityModule_ContributeAdOptionsPaymentFragmentInjector {
  private AdOptionsPaymentActivityModule_ContributeAdOptionsPaymentFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface AdOptionsPaymentFragmentSubcomponent extends AndroidInjector<AdOptionsPaymentFragment> {
    /**
     * The builder takes the fragment as its seed instance before build, and the resulting injector
     * then fills that fragment's fields.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdOptionsPaymentFragment> {
    }
  }
}
