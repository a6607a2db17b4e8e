/*
 * Declares a Dagger subcomponent, scoped with FragmentScope, that injects DepositLocationFragment.
 * Installing this module makes the subcomponent a child of that component, so the fragment can
 * receive bindings from the parent graph as well as its own scoped ones.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.location.DepositLocationFragment;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeDepositLocationFragmentInjector.DepositLocationFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeDepositLocationFragmentInjector {
  private NewDepositActivityModule_ContributeDepositLocationFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface DepositLocationFragmentSubcomponent extends AndroidInjector<DepositLocationFragment> {
    /**
     * The Builder takes the fragment instance before building, so the fragment itself is bound
     * inside its own subcomponent.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DepositLocationFragment> {}
  }
}
