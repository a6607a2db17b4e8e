/*
 * Declares a subcomponent that injects AdDeletionConfirmationDialogFragment and lists it on this
 * module, so a component installing the module can build it.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment;

@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributeAdDeletionConfirmationDialogFragmentInjector.AdDeletionConfirmationDialogFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributeAdDeletionConfirmationDialogFragmentInjector {
  private DisplayAdsActivityModule_ContributeAdDeletionConfirmationDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AdDeletionConfirmationDialogFragmentSubcomponent extends AndroidInjector<AdDeletionConfirmationDialogFragment> {
    /**
     * AndroidInjector.Builder seeds the fragment instance and then builds the subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdDeletionConfirmationDialogFragment> {
    }
  }
}
