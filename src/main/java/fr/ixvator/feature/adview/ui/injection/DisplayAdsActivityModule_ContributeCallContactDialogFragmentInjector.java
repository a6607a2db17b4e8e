/*
 * Lists a fragment-scoped subcomponent on this module whose AndroidInjector injects
 * CallContactDialogFragment, a dialog from the shared ui package.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment;

@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributeCallContactDialogFragmentInjector.CallContactDialogFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributeCallContactDialogFragmentInjector {
  private DisplayAdsActivityModule_ContributeCallContactDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface CallContactDialogFragmentSubcomponent extends AndroidInjector<CallContactDialogFragment> {
    /**
     * Extending AndroidInjector.Builder makes this builder a factory that creates the subcomponent
     * from the fragment it injects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallContactDialogFragment> {
    }
  }
}
