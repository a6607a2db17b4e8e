/*
 * Declares a Dagger subcomponent under FragmentScope that injects SelectFieldDialogFragment, a
 * dialog from the selectfield views package. Installing this module makes it a child of that
 * component, and its Builder builds one graph for each dialog instance passed to it.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.views.selectfield.SelectFieldDialogFragment;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeSelectFieldDialogFragmentInjector.SelectFieldDialogFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeSelectFieldDialogFragmentInjector {
  private NewDepositActivityModule_ContributeSelectFieldDialogFragmentInjector() {}

  /**
   * Scoped bindings here last only as long as one built subcomponent, and an ancestor with
   * FragmentScope as well would make Dagger reject the graph.
   */
  @Subcomponent
  @FragmentScope
  public interface SelectFieldDialogFragmentSubcomponent extends AndroidInjector<SelectFieldDialogFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SelectFieldDialogFragment> {}
  }
}
