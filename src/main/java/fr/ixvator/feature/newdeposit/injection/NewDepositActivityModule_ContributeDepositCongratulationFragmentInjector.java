/*
 * Declares a FragmentScope Dagger subcomponent that injects DepositCongratulationFragment,
 * attached as a child of any component that installs this module. Each time its Builder creates
 * the subcomponent, the result is a new graph, so scoped bindings are shared only within that one
 * fragment instance.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.congratulation.DepositCongratulationFragment;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeDepositCongratulationFragmentInjector.DepositCongratulationFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeDepositCongratulationFragmentInjector {
  /**
   * The private constructor keeps the class from being instantiated; it serves only as an
   * annotated module.
   */
  private NewDepositActivityModule_ContributeDepositCongratulationFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface DepositCongratulationFragmentSubcomponent extends AndroidInjector<DepositCongratulationFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DepositCongratulationFragment> {}
  }
}
