/*
 * Injects the two view model factories that P2PVehicleTransferFundsActivity needs: a
 * P2PCyvaZaConfirmationViewModel.Factory and a P2PVehicleTransferFundsViewModel.Factory.
 * injectMembers pulls one value from each provider per call and writes both into the activity. The
 * confirmation factory is set through the static injector method of P2PCyvaZaConfirmationActivity,
 * and the transfer factory is set by this class's own injectTransferViewModelFactory.
 */
package fr.ixvator.daltador.ui.transfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.daltador.ui.P2PCyvaZaConfirmationActivity_MembersInjector;
import fr.ixvator.daltador.ui.P2PCyvaZaConfirmationViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PVehicleTransferFundsActivity_MembersInjector implements MembersInjector<P2PVehicleTransferFundsActivity> {
  private final Provider<P2PCyvaZaConfirmationViewModel.Factory> viewModelFactoryProvider;

  private final Provider<P2PVehicleTransferFundsViewModel.Factory> transferViewModelFactoryProvider;

  public P2PVehicleTransferFundsActivity_MembersInjector(
      Provider<P2PCyvaZaConfirmationViewModel.Factory> viewModelFactoryProvider,
      Provider<P2PVehicleTransferFundsViewModel.Factory> transferViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.transferViewModelFactoryProvider = transferViewModelFactoryProvider;
  }

  public static MembersInjector<P2PVehicleTransferFundsActivity> create(
      Provider<P2PCyvaZaConfirmationViewModel.Factory> viewModelFactoryProvider,
      Provider<P2PVehicleTransferFundsViewModel.Factory> transferViewModelFactoryProvider) {
    return new P2PVehicleTransferFundsActivity_MembersInjector(viewModelFactoryProvider, transferViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(P2PVehicleTransferFundsActivity instance) {
    // The activity is accepted by the confirmation activity injector's method, so that field
    // assignment is reused rather than repeated here; the transfer factory is assigned afterwards.
    P2PCyvaZaConfirmationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTransferViewModelFactory(instance, transferViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.transfer.P2PVehicleTransferFundsActivity.transferViewModelFactory")
  public static void injectTransferViewModelFactory(P2PVehicleTransferFundsActivity instance,
      P2PVehicleTransferFundsViewModel.Factory transferViewModelFactory) {
    // This is a direct assignment, so transferViewModelFactory must stay non-private on the
    // activity.
    instance.transferViewModelFactory = transferViewModelFactory;
  }
}
