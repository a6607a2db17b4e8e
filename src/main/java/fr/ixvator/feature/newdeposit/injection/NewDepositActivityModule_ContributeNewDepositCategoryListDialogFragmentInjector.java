/*
 * Declares a Dagger subcomponent that injects CategoryListDialogFragment under FragmentScope, as a
 * child of whichever component installs this module. The nested Builder follows the
 * AndroidInjector.Builder contract: it takes the dialog instance, builds the subcomponent and
 * injects it.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.addeposit.categories.ui.CategoryListDialogFragment;
import fr.ixvator.common.android.injection.scopes.FragmentScope;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeNewDepositCategoryListDialogFragmentInjector.CategoryListDialogFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeNewDepositCategoryListDialogFragmentInjector {
  /**
   * The private constructor rules out instances; only the module annotation and nested types are
   * used.
   */
  private NewDepositActivityModule_ContributeNewDepositCategoryListDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface CategoryListDialogFragmentSubcomponent extends AndroidInjector<CategoryListDialogFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CategoryListDialogFragment> {}
  }
}
