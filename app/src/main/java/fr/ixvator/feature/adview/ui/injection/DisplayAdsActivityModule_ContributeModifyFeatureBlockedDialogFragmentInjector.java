/*
 * Declares a fragment-scoped subcomponent whose AndroidInjector injects
 * ModifyFeatureBlockedDialogFragment. The module lists it under subcomponents, so any component
 * that installs this module can create it.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.adview.ui.fragments.dialogs.ModifyFeatureBlockedDialogFragment;

@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributeModifyFeatureBlockedDialogFragmentInjector.ModifyFeatureBlockedDialogFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributeModifyFeatureBlockedDialogFragmentInjector {
  /**
   * The private constructor keeps this holder class from being instantiated. It exists only to
   * carry Dagger annotations.
   */
  private DisplayAdsActivityModule_ContributeModifyFeatureBlockedDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface ModifyFeatureBlockedDialogFragmentSubcomponent extends AndroidInjector<ModifyFeatureBlockedDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModifyFeatureBlockedDialogFragment> {
    }
  }
}
