/*
 * Builds PayinRedirectionHandlerViewModel from four dependencies: a SavedStateHandle and three use
 * cases. The factory holds one provider per constructor argument, and get() resolves all four and
 * passes them through newInstance, so each get() yields a new view model. create() and
 * newInstance() are static shortcuts for building the factory and the view model directly.
 */
package fr.ixvator.features.daltador.handler.redirection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.GetVehicleAdInfoUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayinRedirectionHandlerViewModel_Factory implements Factory<PayinRedirectionHandlerViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  /**
   * Feeds the third constructor argument, the GetNextP2PVehicleStepUseCase.
   */
  public final Provider<GetNextP2PVehicleStepUseCase> getNextWirePaymentFlowNavigationUseCaseProvider;

  public final Provider<GetVehicleAdInfoUseCase> getVehicleAdInfoUseCaseProvider;

  public PayinRedirectionHandlerViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextWirePaymentFlowNavigationUseCaseProvider,
      Provider<GetVehicleAdInfoUseCase> getVehicleAdInfoUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.getNextWirePaymentFlowNavigationUseCaseProvider = getNextWirePaymentFlowNavigationUseCaseProvider;
    this.getVehicleAdInfoUseCaseProvider = getVehicleAdInfoUseCaseProvider;
  }

  /**
   * Providers are queried in constructor order on every call and nothing is cached here, so two
   * calls give two separate view model objects.
   */
  @Override
  public PayinRedirectionHandlerViewModel get() {
    return newInstance(handleProvider.get(), getDaltaDorUseCaseProvider.get(), getNextWirePaymentFlowNavigationUseCaseProvider.get(), getVehicleAdInfoUseCaseProvider.get());
  }

  /**
   * Has the same effect as the constructor and lets generated code obtain the factory through a
   * static call.
   */
  public static PayinRedirectionHandlerViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<GetNextP2PVehicleStepUseCase> getNextWirePaymentFlowNavigationUseCaseProvider,
      Provider<GetVehicleAdInfoUseCase> getVehicleAdInfoUseCaseProvider) {
    return new PayinRedirectionHandlerViewModel_Factory(handleProvider, getDaltaDorUseCaseProvider, getNextWirePaymentFlowNavigationUseCaseProvider, getVehicleAdInfoUseCaseProvider);
  }

  /**
   * Argument order must match the PayinRedirectionHandlerViewModel constructor, since the values
   * are passed through by position.
   */
  public static PayinRedirectionHandlerViewModel newInstance(SavedStateHandle handle,
      GetDaltaDorUseCase getDaltaDorUseCase,
      GetNextP2PVehicleStepUseCase getNextWirePaymentFlowNavigationUseCase,
      GetVehicleAdInfoUseCase getVehicleAdInfoUseCase) {
    return new PayinRedirectionHandlerViewModel(handle, getDaltaDorUseCase, getNextWirePaymentFlowNavigationUseCase, getVehicleAdInfoUseCase);
  }
}
