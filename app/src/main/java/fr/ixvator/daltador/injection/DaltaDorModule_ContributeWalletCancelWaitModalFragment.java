/*
 * Registers a fragment-scoped subcomponent that dagger.android uses to inject
 * WalletCancelWaitModalFragment. A parent component picks the subcomponent up once it includes
 * this module.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.daltador.ui.wallet.cancel.wait.WalletCancelWaitModalFragment;

/**
 * Automatically creates a subcomponent for {@link WalletCancelWaitModalFragment}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeWalletCancelWaitModalFragment.WalletCancelWaitModalFragmentSubcomponent.class)
public abstract class DaltaDorModule_ContributeWalletCancelWaitModalFragment {
  private DaltaDorModule_ContributeWalletCancelWaitModalFragment() {}

  /**
   * No modules are listed, so the fragment can only receive bindings that the parent component
   * already provides. Any FragmentScope binding lives as long as one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = {

          }
  )
  public interface WalletCancelWaitModalFragmentSubcomponent extends AndroidInjector<WalletCancelWaitModalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletCancelWaitModalFragment> {
    }
  }
}
