/*
 * Makes a fragment-scoped subcomponent for AdModificationOnWebDialogFragment, a dialog from the
 * dashboard package, available to any component that installs this module.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.dashboard.consultation.ui.fragments.dialogs.AdModificationOnWebDialogFragment;

@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributeAdModificationOnWebDialogFragmentInjector.AdModificationOnWebDialogFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributeAdModificationOnWebDialogFragmentInjector {
  private DisplayAdsActivityModule_ContributeAdModificationOnWebDialogFragmentInjector() {}

  /**
   * Extending AndroidInjector for this fragment type gives the subcomponent an inject method that
   * fills that fragment's injected members.
   */
  @Subcomponent
  @FragmentScope
  public interface AdModificationOnWebDialogFragmentSubcomponent extends AndroidInjector<AdModificationOnWebDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdModificationOnWebDialogFragment> {
    }
  }
}
