/*
 * Declares a module that registers a fragment-scoped subcomponent able to inject
 * AdDeletionConfirmationDialogFragment; any component including the module becomes its parent.
 */
package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment;

@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributeAdDeletionConfirmationDialogFragmentInjector.AdDeletionConfirmationDialogFragmentSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributeAdDeletionConfirmationDialogFragmentInjector {
  private ZalvaVikActivityModule_ContributeAdDeletionConfirmationDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AdDeletionConfirmationDialogFragmentSubcomponent extends AndroidInjector<AdDeletionConfirmationDialogFragment> {
    /**
     * AndroidInjector.Builder's create takes the dialog instance, seeds it, then builds, so the
     * dialog itself is a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdDeletionConfirmationDialogFragment> {
    }
  }
}
