/*
 * Builds Installments3xViewModel objects from two values given at the call site, a
 * SavedStateHandle and the SplitPaymentTransactionData, plus five dependencies held as providers.
 * get pulls one value from each provider and passes everything to newInstance, which calls the
 * view model's constructor. InstallmentsPaymentMethodViewModel_Factory3x_Impl holds an instance of
 * this class and routes its create calls to get, so the 3x view model is reached through
 * InstallmentsPaymentMethodViewModel.Factory3x.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class Installments3xViewModel_Factory {
  /**
   * These final fields are set once, by the constructor that create calls, and are read only in
   * get.
   */
  public final Provider<InstallmentsFormValidator> validatorProvider;

  public final Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider;

  public final Provider<PayWithSplitInstallmentsUseCase> payWithInstallmentsProvider;

  public final Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider;

  public final Provider<PaymentTrackerNew> trackerProvider;

  public Installments3xViewModel_Factory(Provider<InstallmentsFormValidator> validatorProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<PayWithSplitInstallmentsUseCase> payWithInstallmentsProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider,
      Provider<PaymentTrackerNew> trackerProvider) {
    this.validatorProvider = validatorProvider;
    this.getCitySuggestionsProvider = getCitySuggestionsProvider;
    this.payWithInstallmentsProvider = payWithInstallmentsProvider;
    this.getInstallmentsSimulationProvider = getInstallmentsSimulationProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The handle and the data go through unchanged and in that order, ahead of the provided
   * dependencies. Every call asks each provider again and returns a new view model, so nothing is
   * cached between calls.
   */
  public Installments3xViewModel get(SavedStateHandle savedStateHandle,
      SplitPaymentTransactionData data) {
    return newInstance(savedStateHandle, data, validatorProvider.get(), getCitySuggestionsProvider.get(), payWithInstallmentsProvider.get(), getInstallmentsSimulationProvider.get(), trackerProvider.get());
  }

  /**
   * Only stores the providers; no provider is called until get runs, so building the factory
   * creates no dependency.
   */
  public static Installments3xViewModel_Factory create(
      Provider<InstallmentsFormValidator> validatorProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<PayWithSplitInstallmentsUseCase> payWithInstallmentsProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider,
      Provider<PaymentTrackerNew> trackerProvider) {
    return new Installments3xViewModel_Factory(validatorProvider, getCitySuggestionsProvider, payWithInstallmentsProvider, getInstallmentsSimulationProvider, trackerProvider);
  }

  /**
   * Parameters follow the Installments3xViewModel constructor's order: handle, data, validator,
   * city suggestions, payment, simulations, tracker. get supplies its provider values in this same
   * order.
   */
  public static Installments3xViewModel newInstance(SavedStateHandle savedStateHandle,
      SplitPaymentTransactionData data, InstallmentsFormValidator validator,
      GetCitySuggestionsUseCase getCitySuggestionsUseCase,
      PayWithSplitInstallmentsUseCase payWithSplitInstallmentsUseCase,
      GetInstallmentsSimulationsUseCase getInstallmentSimulationUseCase,
      PaymentTrackerNew paymentTracker) {
    return new Installments3xViewModel(savedStateHandle, data, validator, getCitySuggestionsUseCase, payWithSplitInstallmentsUseCase, getInstallmentSimulationUseCase, paymentTracker);
  }
}
