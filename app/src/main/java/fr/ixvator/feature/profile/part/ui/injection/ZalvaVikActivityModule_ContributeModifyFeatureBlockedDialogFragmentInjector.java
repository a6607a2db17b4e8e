/*
 * Declares a Dagger module whose only effect is to attach a fragment-scoped subcomponent that
 * injects ModifyFeatureBlockedDialogFragment; whichever component includes this module becomes the
 * subcomponent's parent, so the dialog can use that parent's bindings plus any FragmentScope
 * bindings.
 */
package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.dialogs.ModifyFeatureBlockedDialogFragment;

@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributeModifyFeatureBlockedDialogFragmentInjector.ModifyFeatureBlockedDialogFragmentSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributeModifyFeatureBlockedDialogFragmentInjector {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ZalvaVikActivityModule_ContributeModifyFeatureBlockedDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface ModifyFeatureBlockedDialogFragmentSubcomponent extends AndroidInjector<ModifyFeatureBlockedDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModifyFeatureBlockedDialogFragment> {
    }
  }
}
