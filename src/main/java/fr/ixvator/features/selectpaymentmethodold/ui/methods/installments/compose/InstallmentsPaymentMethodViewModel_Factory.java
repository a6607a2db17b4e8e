/*
 * Builds InstallmentsPaymentMethodViewModel instances in which the SavedStateHandle comes from the
 * caller at creation time and the other six dependencies come from providers held by this factory.
 * It implements no provider interface itself. A caller passes the handle to get, which resolves
 * every provider and forwards everything to newInstance. The static create only wraps the six
 * providers, while newInstance calls the constructor directly when all arguments are already
 * resolved. Together with InstallmentsPaymentMethodViewModel_Factory_Impl, this lets a fragment
 * create the view model once its handle exists.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethodold.usecases.GetInstallmentsSimulationsUseCase;
import fr.ixvator.features.selectpaymentmethodold.validator.InstallmentsFormValidator;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;
import fr.ixvator.usecases.paymentusecase.GetOrderUseCase;
import fr.ixvator.usecases.paymentusecase.PayWithInstallmentsUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InstallmentsPaymentMethodViewModel_Factory {
  /**
   * There is one provider per injected dependency. The handle has no provider because it is only
   * known when a view model is created.
   */
  public final Provider<InstallmentsFormValidator> validatorProvider;

  public final Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider;

  public final Provider<PayWithInstallmentsUseCase> payWithInstallmentsProvider;

  public final Provider<GetOrderUseCase> getOrderProvider;

  public final Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider;

  public final Provider<PaymentTrackerNew> paymentTrackerNewProvider;

  public InstallmentsPaymentMethodViewModel_Factory(
      Provider<InstallmentsFormValidator> validatorProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<PayWithInstallmentsUseCase> payWithInstallmentsProvider,
      Provider<GetOrderUseCase> getOrderProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider,
      Provider<PaymentTrackerNew> paymentTrackerNewProvider) {
    this.validatorProvider = validatorProvider;
    this.getCitySuggestionsProvider = getCitySuggestionsProvider;
    this.payWithInstallmentsProvider = payWithInstallmentsProvider;
    this.getOrderProvider = getOrderProvider;
    this.getInstallmentsSimulationProvider = getInstallmentsSimulationProvider;
    this.paymentTrackerNewProvider = paymentTrackerNewProvider;
  }

  /**
   * Each call resolves all six providers again, in the order validator, city suggestions, pay with
   * installments, order, simulations, tracker. It then builds a new view model around the given
   * handle.
   */
  public InstallmentsPaymentMethodViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, validatorProvider.get(), getCitySuggestionsProvider.get(), payWithInstallmentsProvider.get(), getOrderProvider.get(), getInstallmentsSimulationProvider.get(), paymentTrackerNewProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static InstallmentsPaymentMethodViewModel_Factory create(
      Provider<InstallmentsFormValidator> validatorProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<PayWithInstallmentsUseCase> payWithInstallmentsProvider,
      Provider<GetOrderUseCase> getOrderProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider,
      Provider<PaymentTrackerNew> paymentTrackerNewProvider) {
    return new InstallmentsPaymentMethodViewModel_Factory(validatorProvider, getCitySuggestionsProvider, payWithInstallmentsProvider, getOrderProvider, getInstallmentsSimulationProvider, paymentTrackerNewProvider);
  }

  /**
   * Passes the arguments unchanged and in the same order to the view model constructor, with the
   * savedStateHandle first.
   */
  public static InstallmentsPaymentMethodViewModel newInstance(SavedStateHandle savedStateHandle,
      InstallmentsFormValidator validator, GetCitySuggestionsUseCase getCitySuggestionsUseCase,
      PayWithInstallmentsUseCase payWithInstallmentsUseCase, GetOrderUseCase getOrderUseCase,
      GetInstallmentsSimulationsUseCase getInstallmentsSimulationUseCase,
      PaymentTrackerNew paymentTrackerNew) {
    return new InstallmentsPaymentMethodViewModel(savedStateHandle, validator, getCitySuggestionsUseCase, payWithInstallmentsUseCase, getOrderUseCase, getInstallmentsSimulationUseCase, paymentTrackerNew);
  }
}
