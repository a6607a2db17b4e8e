/*
 * Attaches a fragment-scoped subcomponent that injects CategoryLockedDialogFragment to any
 * component including this module; the dialog can reach both parent and FragmentScope bindings.
 */
package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment;

@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributeCategoryLockedDialogFragmentInjector.CategoryLockedDialogFragmentSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributeCategoryLockedDialogFragmentInjector {
  private ZalvaVikActivityModule_ContributeCategoryLockedDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface CategoryLockedDialogFragmentSubcomponent extends AndroidInjector<CategoryLockedDialogFragment> {
    /**
     * Each create call on this builder seeds one dialog instance and yields a separate
     * subcomponent with its own scoped bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryLockedDialogFragment> {
    }
  }
}
