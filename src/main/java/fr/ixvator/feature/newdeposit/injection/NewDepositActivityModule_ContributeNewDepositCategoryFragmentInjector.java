/*
 * Declares a FragmentScope Dagger subcomponent that injects DepositCategoryFragment, a type from
 * the addeposit categories package rather than this feature's package. Any component installing
 * this module gains the subcomponent as a child and can build it through the Builder below.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.addeposit.categories.ui.DepositCategoryFragment;
import fr.ixvator.common.android.injection.scopes.FragmentScope;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeNewDepositCategoryFragmentInjector.DepositCategoryFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeNewDepositCategoryFragmentInjector {
  private NewDepositActivityModule_ContributeNewDepositCategoryFragmentInjector() {}

  /**
   * One subcomponent instance exists per built fragment, so FragmentScope bindings are not shared
   * between two DepositCategoryFragment instances.
   */
  @Subcomponent
  @FragmentScope
  public interface DepositCategoryFragmentSubcomponent extends AndroidInjector<DepositCategoryFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DepositCategoryFragment> {}
  }
}
