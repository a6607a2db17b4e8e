/*
 * Declares a fragment-scoped Dagger subcomponent for CategoryLockedDialogFragment, so the
 * component installing this module can build one per dialog instance.
 */
package fr.ixvator.feature.pro.shop.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment;

@dagger.Module(subcomponents = TorteNiaActivityModule_ContributeCategoryLockedDialogFragmentInjector.CategoryLockedDialogFragmentSubcomponent.class)
public abstract class TorteNiaActivityModule_ContributeCategoryLockedDialogFragmentInjector {
  /**
   * Only annotations matter here; the private constructor forbids instances.
   */
  private TorteNiaActivityModule_ContributeCategoryLockedDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface CategoryLockedDialogFragmentSubcomponent extends AndroidInjector<CategoryLockedDialogFragment> {
    /**
     * The fragment is handed in through seedInstance before build, which makes it available to the
     * subcomponent's bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryLockedDialogFragment> {
    }
  }
}
