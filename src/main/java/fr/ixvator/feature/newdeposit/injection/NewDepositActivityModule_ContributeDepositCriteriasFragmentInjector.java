/*
 * Declares a FragmentScope Dagger subcomponent for injecting DepositCriteriasFragment, made a
 * child of whichever component installs this module. The Builder creates one subcomponent per
 * fragment instance handed to it, which then supplies that fragment's injected members.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositCriteriasFragment;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeDepositCriteriasFragmentInjector.DepositCriteriasFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeDepositCriteriasFragmentInjector {
  /**
   * The private constructor prevents instances, since the class is used only through its
   * annotations.
   */
  private NewDepositActivityModule_ContributeDepositCriteriasFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface DepositCriteriasFragmentSubcomponent extends AndroidInjector<DepositCriteriasFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DepositCriteriasFragment> {}
  }
}
