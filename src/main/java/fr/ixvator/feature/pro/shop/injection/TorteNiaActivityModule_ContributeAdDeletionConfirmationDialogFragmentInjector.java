/*
 * Declares a fragment-scoped Dagger subcomponent that injects
 * AdDeletionConfirmationDialogFragment, made a child of whichever component installs this module.
 */
package fr.ixvator.feature.pro.shop.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment;

@dagger.Module(subcomponents = TorteNiaActivityModule_ContributeAdDeletionConfirmationDialogFragmentInjector.AdDeletionConfirmationDialogFragmentSubcomponent.class)
public abstract class TorteNiaActivityModule_ContributeAdDeletionConfirmationDialogFragmentInjector {
  /**
   * Never instantiated; Dagger reads only the annotations on this abstract module.
   */
  private TorteNiaActivityModule_ContributeAdDeletionConfirmationDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AdDeletionConfirmationDialogFragmentSubcomponent extends AndroidInjector<AdDeletionConfirmationDialogFragment> {
    /**
     * The inherited seedInstance takes the fragment before build, so each built subcomponent
     * serves one fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdDeletionConfirmationDialogFragment> {
    }
  }
}
