/*
 * Declares a FragmentScope Dagger subcomponent that injects DepositPriceFragment. It is attached
 * as a child of any component that installs this module, and each Builder call makes a separate
 * graph for the one fragment it receives.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositPriceFragment;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeNewDepositPriceFragmentInjector.DepositPriceFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeNewDepositPriceFragmentInjector {
  /**
   * The private constructor prevents instantiation; Dagger only reads this module's annotations.
   */
  private NewDepositActivityModule_ContributeNewDepositPriceFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface DepositPriceFragmentSubcomponent extends AndroidInjector<DepositPriceFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DepositPriceFragment> {}
  }
}
