/*
 * Declares a Dagger subcomponent that injects DepositContactFragment under FragmentScope. Its
 * Builder, inherited from AndroidInjector.Builder, takes the fragment instance, builds the child
 * graph from the installing component and injects the fragment's members.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositContactFragment;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeDepositContactFragmentInjector.DepositContactFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeDepositContactFragmentInjector {
  private NewDepositActivityModule_ContributeDepositContactFragmentInjector() {}

  /**
   * FragmentScope ties scoped bindings to one subcomponent instance; an ancestor component
   * carrying the same scope annotation would make Dagger reject the graph.
   */
  @Subcomponent
  @FragmentScope
  public interface DepositContactFragmentSubcomponent extends AndroidInjector<DepositContactFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DepositContactFragment> {}
  }
}
