/*
 * Builds Installments4xViewModel objects from a SavedStateHandle and the
 * SplitPaymentTransactionData given by the caller, plus five dependencies held as providers. get
 * pulls one value from each provider and forwards everything to newInstance, which calls the view
 * model's constructor. InstallmentsPaymentMethodViewModel_Factory4x_Impl wraps an instance of this
 * class and sends its create calls to get, so the 4x view model is reached through
 * InstallmentsPaymentMethodViewModel.Factory4x.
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
public final class Installments4xViewModel_Factory {
  /**
   * These final fields are assigned once, in the constructor, and read only when get builds a view
   * model.
   */
  public final Provider<InstallmentsFormValidator> validatorProvider;

  public final Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider;

  public final Provider<PayWithSplitInstallmentsUseCase> payWithInstallmentsProvider;

  public final Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider;

  public final Provider<PaymentTrackerNew> trackerProvider;

  public Installments4xViewModel_Factory(Provider<InstallmentsFormValidator> validatorProvider,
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
   * Handle and data are passed on unchanged and first, before the provided dependencies. Each call
   * asks every provider again and returns a new view model; the factory keeps no state besides its
   * providers.
   */
  public Installments4xViewModel get(SavedStateHandle savedStateHandle,
      SplitPaymentTransactionData data) {
    return newInstance(savedStateHandle, data, validatorProvider.get(), getCitySuggestionsProvider.get(), payWithInstallmentsProvider.get(), getInstallmentsSimulationProvider.get(), trackerProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static Installments4xViewModel_Factory create(
      Provider<InstallmentsFormValidator> validatorProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<PayWithSplitInstallmentsUseCase> payWithInstallmentsProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationProvider,
      Provider<PaymentTrackerNew> trackerProvider) {
    return new Installments4xViewModel_Factory(validatorProvider, getCitySuggestionsProvider, payWithInstallmentsProvider, getInstallmentsSimulationProvider, trackerProvider);
  }

  /**
   * Parameters follow the Installments4xViewModel constructor's order: handle, data, validator,
   * city suggestions, payment, simulations, tracker. get passes its provider values in exactly
   * this sequence.
   */
  public static Installments4xViewModel newInstance(SavedStateHandle savedStateHandle,
      SplitPaymentTransactionData data, InstallmentsFormValidator validator,
      GetCitySuggestionsUseCase getCitySuggestionsUseCase,
      PayWithSplitInstallmentsUseCase payWithSplitInstallmentsUseCase,
      GetInstallmentsSimulationsUseCase getInstallmentSimulationUseCase,
      PaymentTrackerNew paymentTracker) {
    return new Installments4xViewModel(savedStateHandle, data, validator, getCitySuggestionsUseCase, payWithSplitInstallmentsUseCase, getInstallmentSimulationUseCase, paymentTracker);
  }
}
