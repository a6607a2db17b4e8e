/*
 * Builds IbanOrSelectWarrantyHandlerViewModel.Factory objects for Dagger from two providers, one
 * for GetDaltaDorUseCase and one for GetNextP2PVehicleWirePaymentFlowNavigationUseCase. The
 * constructor and the static create method only store the providers. Nothing is resolved until
 * get() runs, which pulls one instance from each provider and hands both to newInstance.
 */
package fr.ixvator.features.daltador.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleWirePaymentFlowNavigationUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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
    // Java evaluates arguments left to right, so the GetDaltaDorUseCase provider is asked first.
    // If it throws, the second provider is never called and no Factory is built. Each successful
    // call constructs a new Factory object.
    return newInstance(getDaltaDorUseCaseProvider.get(), getNextWirePaymentFlowNavigationUseCaseProvider.get());
  }

  public static IbanOrSelectWarrantyHandlerViewModel_Factory_Factory create(
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetNextP2PVehicleWirePaymentFlowNavigationUseCase> getNextWirePaymentFlowNavigationUseCaseProvider) {
    return new IbanOrSelectWarrantyHandlerViewModel_Factory_Factory(getDaltaDorUseCaseProvider, getNextWirePaymentFlowNavigationUseCaseProvider);
  }

  /**
   * This path skips the providers, for callers that already hold both use cases. The parameter
   * order matches the Factory constructor.
   */
  public static IbanOrSelectWarrantyHandlerViewModel.Factory newInstance(
      GetDaltaDorUseCase getDaltaDorUseCase,
      GetNextP2PVehicleWirePaymentFlowNavigationUseCase getNextWirePaymentFlowNavigationUseCase) {
    return new IbanOrSelectWarrantyHandlerViewModel.Factory(getDaltaDorUseCase, getNextWirePaymentFlowNavigationUseCase);
  }
}
