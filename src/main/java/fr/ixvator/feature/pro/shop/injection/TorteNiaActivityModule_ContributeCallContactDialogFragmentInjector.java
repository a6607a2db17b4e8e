/*
 * Declares a fragment-scoped Dagger subcomponent for CallContactDialogFragment, attached as a
 * child to the component that installs this module.
 */
package fr.ixvator.feature.pro.shop.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment;

@dagger.Module(subcomponents = TorteNiaActivityModule_ContributeCallContactDialogFragmentInjector.CallContactDialogFragmentSubcomponent.class)
public abstract class TorteNiaActivityModule_ContributeCallContactDialogFragmentInjector {
  private TorteNiaActivityModule_ContributeCallContactDialogFragmentInjector() {}

  /**
   * Bindings under FragmentScope here are created once per subcomponent, so each dialog instance
   * gets its own copies.
   */
  @Subcomponent
  @FragmentScope
  public interface CallContactDialogFragmentSubcomponent extends AndroidInjector<CallContactDialogFragment> {
    /**
     * Dagger generates the builder's implementation from this empty subclass.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallContactDialogFragment> {
    }
  }
}
