/*
 * Attaches a subcomponent that injects CallContactDialogFragment to any component including this
 * module, giving the dialog its own FragmentScope under that parent.
 */
package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment;

@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributeCallContactDialogFragmentInjector.CallContactDialogFragmentSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributeCallContactDialogFragmentInjector {
  private ZalvaVikActivityModule_ContributeCallContactDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface CallContactDialogFragmentSubcomponent extends AndroidInjector<CallContactDialogFragment> {
    /**
     * The builder receives the dialog through create, seeds it, and builds a fresh subcomponent
     * each time.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallContactDialogFragment> {
    }
  }
}
