/*
 * Keeps the installments form in a SavedStateHandle under "saved_state:ui" and exposes it as a
 * StateFlow through getUiState. The companion helpers resetForm and searchCities write new UiState
 * copies to that same key, and the flow then emits them. Channels carry one-off events: a redirect
 * form after submit, a refusal, and a conflated submittable flag. Two InstallmentsLoadCoroutine
 * jobs start when the view model is built. The transaction data must already be in the handle
 * under "arg:transaction-data-info".
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import app.cymetro.CymeTroDelegate
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import citysearch.CitySearchRepository
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethodSubmitState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.CitySuggestionsState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.FormState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.InputState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.UiState
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import payment.installments.InstallmentsLoadCoroutine
import payment.installments.ShowOneyForm
import payment2.InstallmentsPayment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tracking3.PaymentTracker

internal abstract class InstallmentsPaymentMethodBaseViewModel(
    val savedStateHandle: SavedStateHandle,
    val paymentMethod: InstallmentsPaymentMethod,
    val formValidator: InstallmentsFormValidator,
    val citySearch: CitySearchRepository,
    val paymentRepository: InstallmentsPayment,
    val analytics: CymeTroDelegate,
    val config: PaymentTracker,
) : ViewModel() {

    // Submit button related
    val submitEvents = Channel<ShowOneyForm>()
    /**
     * receiveAsFlow hands each event to one collector only, and an event sent with no collector
     * waits in the channel.
     */
    val submitFlow = submitEvents.receiveAsFlow()

    // Payment refusal events
    val refusalEvents = Channel<PaymentState.Refused>()
    val refusalFlow = refusalEvents.receiveAsFlow()

    /**
     * Conflated: only the latest flag is kept and send never suspends, so a slow collector sees
     * just the newest value.
     */
    val submittableEvents = Channel<Boolean>(Channel.CONFLATED)

    companion object {
        // Clears every form field and restores the initial submit state.
        fun resetForm(viewModel: InstallmentsPaymentMethodBaseViewModel) {
            // with exposes the passed instance's getUiState and savedStateHandle to the body.
            with(viewModel) {
                // Taking the current state means only formState is replaced; the other UiState
                // field carries over unchanged.
                val uiState = getUiState().value

                savedStateHandle["saved_state:ui"] = uiState.copy(
                    formState = FormState(
                        firstName = InputState.FirstName(
                            value = "",
                            validity = InputValidity.Idle,
                        ),
                        lastName = InputState.LastName(
                            value = "",
                            validity = InputValidity.Idle,
                        ),
                        address = InputState.Address(
                            value = "",
                            validity = InputValidity.Idle,
                        ),
                        cityZipCode = InputState.CityZipCode(
                            value = "",
                            validity = InputValidity.Idle,
                            citySuggestions = CitySuggestionsState(suggestions = emptyList(), expanded = false, null),
                        ),
                        phone = InputState.Phone(
                            value = "",
                            validity = InputValidity.Idle,
                        ),
                    ),
                )

                // The submit state sits under a separate key; this marks the current payment
                // method as not submittable.
                savedStateHandle["saved_state:submittable"] = PaymentMethodSubmitState(viewModel.paymentMethod, false)
            }
        }

        // Runs the lookup, then replaces only the cityZipCode suggestions and keeps the rest of
        // the form.
        suspend fun searchCities(viewModel: InstallmentsPaymentMethodBaseViewModel, cityZipCode: String) {
            // A failed search (getOrNull gives null) and an empty result both become null, so "75"
            // with no match collapses the list instead of opening it.
            val result = viewModel.citySearch.search(query = cityZipCode).getOrNull()?.takeIf { it.isNotEmpty() }

            val citySuggestionState = if (result != null) {
                CitySuggestionsState(suggestions = result, expanded = true, null)
            } else {
                CitySuggestionsState(suggestions = emptyList(), expanded = false, null)
            }

            // The state is read after the suspending search returns, so edits made during the
            // search are kept; only the suggestions are overwritten.
            viewModel.getUiState().value
                .let { uiState ->
                    uiState.formState.copy(
                        cityZipCode = uiState.formState.cityZipCode.copy(
                            citySuggestions = citySuggestionState,
                        ),
                    ).let { formState ->
                        viewModel.savedStateHandle["saved_state:ui"] = uiState.copy(formState = formState)
                    }
                }
        }
    }

    init {
        // Two jobs from the same coroutine type, differing only in the last argument, 0 and 1, and
        // both cancelled when viewModelScope is.
        viewModelScope.launch(block = InstallmentsLoadCoroutine(this, null, 0))
        viewModelScope.launch(block = InstallmentsLoadCoroutine(this, null, 1))
    }

    /**
     * requireNotNull throws IllegalArgumentException if the navigation argument is missing.
     */
    internal fun getTransactionData(): SplitPaymentTransactionData = requireNotNull(
        savedStateHandle.get<SplitPaymentTransactionData>("arg:transaction-data-info"),
    )

    internal fun getUiState(): StateFlow<UiState> {
        // This empty form matches the one resetForm writes; change both together so that a reset
        // looks like a fresh start.
        val defaultValue = UiState(
            formState = FormState(
                firstName = InputState.FirstName(
                    value = "",
                    validity = InputValidity.Idle,
                ),
                lastName = InputState.LastName(
                    value = "",
                    validity = InputValidity.Idle,
                ),
                address = InputState.Address(
                    value = "",
                    validity = InputValidity.Idle,
                ),
                cityZipCode = InputState.CityZipCode(
                    value = "",
                    validity = InputValidity.Idle,
                    citySuggestions = CitySuggestionsState(suggestions = emptyList(), expanded = false, null),
                ),
                phone = InputState.Phone(
                    value = "",
                    validity = InputValidity.Idle,
                ),
            ),
            null,
        )
        // The default is used only when nothing is stored under the key yet; later writes to
        // "saved_state:ui" drive this flow.
        return savedStateHandle.getStateFlow("saved_state:ui", defaultValue)
    }
}
