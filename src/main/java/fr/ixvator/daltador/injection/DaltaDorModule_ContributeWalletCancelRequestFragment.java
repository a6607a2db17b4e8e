/*
 * Registers a fragment-scoped subcomponent that dagger.android uses to inject
 * WalletCancelRequestFragment once a parent component includes this module.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.daltador.ui.wallet.cancel.request.WalletCancelRequestFragment;

/**
 * Automatically creates a subcomponent for {@link WalletCancelRequestFragment}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeWalletCancelRequestFragment.WalletCancelRequestFragmentSubcomponent.class)
public abstract class DaltaDorModule_ContributeWalletCancelRequestFragment {
  private DaltaDorModule_ContributeWalletCancelRequestFragment() {}

  /**
   * With an empty module list, every dependency of the fragment must already be bound in the
   * parent component, or resolution fails.
   */
  @FragmentScope
  @Subcomponent(
      modules = {

          }
  )
  public interface WalletCancelRequestFragmentSubcomponent extends AndroidInjector<WalletCancelRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletCancelRequestFragment> {
    }
  }
}
