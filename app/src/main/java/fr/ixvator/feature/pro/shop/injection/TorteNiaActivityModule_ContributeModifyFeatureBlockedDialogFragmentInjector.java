/*
 * Declares a Dagger subcomponent that the module lists, so that each
 * ModifyFeatureBlockedDialogFragment gets its own injector and its own fragment-scoped bindings.
 */
package fr.ixvator.feature.pro.shop.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.dialogs.ModifyFeatureBlockedDialogFragment;

/**
 * Contributes a fragment-scoped injector for ModifyFeatureBlockedDialogFragment; the dialog can
 * only be injected where this module is installed.
 */
@dagger.Module(subcomponents = TorteNiaActivityModule_ContributeModifyFeatureBlockedDialogFragmentInjector.ModifyFeatureBlockedDialogFragmentSubcomponent.class)
public abstract class TorteNiaActivityModule_ContributeModifyFeatureBlockedDialogFragmentInjector {
  /**
   * Dagger only reads this class's annotations, so it is never instantiated.
   */
  private TorteNiaActivityModule_ContributeModifyFeatureBlockedDialogFragmentInjector() {}

  /**
   * FragmentScope bindings are shared within one subcomponent instance, which serves one injected
   * fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface ModifyFeatureBlockedDialogFragmentSubcomponent extends AndroidInjector<ModifyFeatureBlockedDialogFragment> {
    /**
     * The inherited builder is seeded with the fragment instance before build creates the
     * injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModifyFeatureBlockedDialogFragment> {
    }
  }
}
