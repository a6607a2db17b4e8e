/*
 * Ties the shared installments payment-method view model to the four-installment plan by passing
 * PaymentMethod.Installments4x as method. Its constructor takes the same parameters as
 * Installments3xViewModel. The saved-state handle and transaction data come in as assisted
 * arguments at creation, and the validator, use cases and tracker are injected. Only the method
 * value sets this class apart, so any change to the behavior belongs in
 * InstallmentsPaymentMethodViewModel.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import androidx.lifecycle.SavedStateHandle
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.usecases.GetInstallmentsSimulationsUseCase
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase
import fr.ixvator.usecases.paymentusecase.PayWithSplitInstallmentsUseCase

internal class Installments4xViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    @Assisted private val transactionData: SplitPaymentTransactionData,
    validator: InstallmentsFormValidator,
    getCitySuggestions: GetCitySuggestionsUseCase,
    payWithInstallments: PayWithSplitInstallmentsUseCase,
    getInstallmentsSimulation: GetInstallmentsSimulationsUseCase,
    tracker: PaymentTrackerNew
) : InstallmentsPaymentMethodViewModel(
    handle = handle,
    transactionData = transactionData,
    method = PaymentMethod.Installments4x,
    validator = validator,
    getCitySuggestions = getCitySuggestions,
    payWithInstallments = payWithInstallments,
    getInstallmentsSimulation = getInstallmentsSimulation,
    tracker = tracker
)
