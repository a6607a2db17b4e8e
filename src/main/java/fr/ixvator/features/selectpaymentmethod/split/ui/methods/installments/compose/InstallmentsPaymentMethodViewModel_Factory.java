/*
 * Builds InstallmentsPaymentMethodViewModel objects from a SavedStateHandle and the
 * SplitPaymentTransactionData given by the caller, plus six dependencies held as providers. Unlike
 * the 3x and 4x factories, this one also takes the InstallmentsPaymentMethod from a provider
 * instead of fixing it by the type it builds. get pulls one value from every provider and hands
 * them, after the handle and data, to newInstance, which calls the constructor.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod;
import fr.ixvator.features.selectpaymentmethod.split.usecases.GetInstallmentsSimulationsUseCase;
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;
import fr.ixvator.usecases.paymentusecase.PayWithSplitInstallmentsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsPaymentMethodViewModel_Factory {
  /**
   * The payment method comes from a provider like the other dependencies, so which method the view
   * model handles is set by the binding behind this provider.
   */
  public final Provider<InstallmentsPaymentMethod> paymentMethodProvider;

  public final Provider<InstallmentsFormValidator> validatorProvider;

  public final Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider;

  public final Provider<PayWithSplitInstallmentsUseCase> payWithInstallmentsProvider;

  public final Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider;

  public final Provider<PaymentTrackerNew> trackerProvider;

  public InstallmentsPaymentMethodViewModel_Factory(
      Provider<InstallmentsPaymentMethod> paymentMethodProvider,
      Provider<InstallmentsFormValidator> validatorProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<PayWithSplitInstallmentsUseCase> payWithInstallmentsProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider,
      Provider<PaymentTrackerNew> trackerProvider) {
    this.paymentMethodProvider = paymentMethodProvider;
    this.validatorProvider = validatorProvider;
    this.getCitySuggestionsProvider = getCitySuggestionsProvider;
    this.payWithInstallmentsProvider = payWithInstallmentsProvider;
    this.getInstallmentsSimulationProvider = getInstallmentsSimulationProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Every call asks all six providers again, the payment method first, and returns a new view
   * model; the handle and data pass through unchanged.
   */
  public InstallmentsPaymentMethodViewModel get(SavedStateHandle savedStateHandle,
      SplitPaymentTransactionData data) {
    return newInstance(savedStateHandle, data, paymentMethodProvider.get(), validatorProvider.get(), getCitySuggestionsProvider.get(), payWithInstallmentsProvider.get(), getInstallmentsSimulationProvider.get(), trackerProvider.get());
  }

  /**
   * Only stores the six providers; no dependency is requested until get runs.
   */
  public static InstallmentsPaymentMethodViewModel_Factory create(
      Provider<InstallmentsPaymentMethod> paymentMethodProvider,
      Provider<InstallmentsFormValidator> validatorProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<PayWithSplitInstallmentsUseCase> payWithInstallmentsProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider,
      Provider<PaymentTrackerNew> trackerProvider) {
    return new InstallmentsPaymentMethodViewModel_Factory(paymentMethodProvider, validatorProvider, getCitySuggestionsProvider, payWithInstallmentsProvider, getInstallmentsSimulationProvider, trackerProvider);
  }

  /**
   * Parameters follow the constructor's order: handle, data, payment method, validator, city
   * suggestions, payment, simulations, tracker. get supplies its values in this same sequence.
   */
  public static InstallmentsPaymentMethodViewModel newInstance(SavedStateHandle savedStateHandle,
      SplitPaymentTransactionData data, InstallmentsPaymentMethod installmentsPaymentMethod,
      InstallmentsFormValidator validator, GetCitySuggestionsUseCase getCitySuggestionsUseCase,
      PayWithSplitInstallmentsUseCase payWithSplitInstallmentsUseCase,
      GetInstallmentsSimulationsUseCase getInstallmentSimulationUseCase,
      PaymentTrackerNew paymentTracker) {
    return new InstallmentsPaymentMethodViewModel(savedStateHandle, data, installmentsPaymentMethod, validator, getCitySuggestionsUseCase, payWithSplitInstallmentsUseCase, getInstallmentSimulationUseCase, paymentTracker);
  }
}
