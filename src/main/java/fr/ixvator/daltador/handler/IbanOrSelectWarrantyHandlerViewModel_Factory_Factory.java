/*
 * Builds IbanOrSelectWarrantyHandlerViewModel.Factory from two use-case dependencies:
 * GetDaltaDorUseCase and GetNextP2PVehicleWirePaymentFlowNavigationUseCase. create() wraps the two
 * providers. get() resolves both and forwards them to newInstance, which calls the Factory
 * constructor in the same argument order.
 */
package fr.ixvator.daltador.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleWirePaymentFlowNavigationUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class IbanOrSelectWarrantyHandlerViewModel_Factory_Factory implements Factory<IbanOrSelectWarrantyHandlerViewModel.Factory> {
  private final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  private final Provider<GetNextP2PVehicleWirePaymentFlowNavigationUseCase> getNextWirePaymentFlowNavigationUseCaseProvider;

  public IbanOrSelectWarrantyHandlerViewModel_Factory_Factory(
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetNextP2PVehicleWirePaymentFlowNavigationUseCase> getNextWirePaymentFlowNavigationUseCaseProvider) {
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.getNextWirePaymentFlowNavigationUseCaseProvider = getNextWirePaymentFlowNavigationUseCaseProvider;
  }

  @Override
  public IbanOrSelectWarrantyHandlerViewModel.Factory get() {
    // The providers are resolved left to right, the DaltaDor use case before the navigation use
    // case. A fresh Factory is returned on each call.
    return newInstance(getDaltaDorUseCaseProvider.get(), getNextWirePaymentFlowNavigationUseCaseProvider.get());
  }

  public static IbanOrSelectWarrantyHandlerViewModel_Factory_Factory create(
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetNextP2PVehicleWirePaymentFlowNavigationUseCase> getNextWirePaymentFlowNavigationUseCaseProvider) {
    return new IbanOrSelectWarrantyHandlerViewModel_Factory_Factory(getDaltaDorUseCaseProvider, getNextWirePaymentFlowNavigationUseCaseProvider);
  }

  /**
   * Builds the Factory directly from ready instances, without Providers. The argument order must
   * match the Factory constructor, which takes the DaltaDor use case first and the wire-payment
   * navigation use case second.
   */
  public static IbanOrSelectWarrantyHandlerViewModel.Factory newInstance(
      GetDaltaDorUseCase getDaltaDorUseCase,
      GetNextP2PVehicleWirePaymentFlowNavigationUseCase getNextWirePaymentFlowNavigationUseCase) {
    return new IbanOrSelectWarrantyHandlerViewModel.Factory(getDaltaDorUseCase, getNextWirePaymentFlowNavigationUseCase);
  }
}
