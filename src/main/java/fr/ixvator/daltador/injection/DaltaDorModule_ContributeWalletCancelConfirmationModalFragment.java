/*
 * Registers a fragment-scoped subcomponent through which dagger.android injects
 * WalletCancelConfirmationModalFragment. The parent component must include this module for the
 * fragment's injector to be found.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.usecases.p2pvehicle.injection.P2PVehicleUseCaseModule;
import fr.ixvator.daltador.ui.wallet.cancel.confirmation.WalletCancelConfirmationModalFragment;

/**
 * Automatically creates a subcomponent for {@link WalletCancelConfirmationModalFragment}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeWalletCancelConfirmationModalFragment.WalletCancelConfirmationModalFragmentSubcomponent.class)
public abstract class DaltaDorModule_ContributeWalletCancelConfirmationModalFragment {
  private DaltaDorModule_ContributeWalletCancelConfirmationModalFragment() {}

  /**
   * P2PVehicleUseCaseModule is installed here, so its bindings are available when this fragment is
   * injected. The WarrantySubscriptionFormActivity subcomponent installs the same module
   * separately, at activity scope.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          P2PVehicleUseCaseModule.class
          }
  )
  public interface WalletCancelConfirmationModalFragmentSubcomponent extends AndroidInjector<WalletCancelConfirmationModalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletCancelConfirmationModalFragment> {
    }
  }
}
