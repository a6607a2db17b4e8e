/*
 * Backs the warranty subscription form by tracking its display and submission, validating the
 * first name, last name and mileage through a flow-returning use case, and creating the
 * subscription once validation succeeds. Results reach the screen through three LiveData streams:
 * navigation, form input events and submit button state. A submit sets the button to Disable and
 * clears errors first, then sets Enable again once the validation flow has been fully collected.
 * The nested Factory builds the ViewModel with injected use cases and tracker, and its agreement
 * must be assigned before create is called.
 */
package fr.ixvator.daltador.ui.warranty.subscription.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.p2pvehicle.CheckWarrantySubscriptionCreationFormUseCase
import fr.ixvator.usecases.p2pvehicle.CheckWarrantySubscriptionCreationFormUseCase.InputValidation
import fr.ixvator.usecases.p2pvehicle.CreateWarrantySubscriptionUseCase
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class WarrantySubscriptionFormViewModel(
    private val checkWarrantySubscriptionCreationFormUseCase: CheckWarrantySubscriptionCreationFormUseCase,
    private val createWarrantySubscriptionUseCase: CreateWarrantySubscriptionUseCase,
    private val agreement: Agreement,
    private val tracker: P2PVehicleTracker,
) : ViewModel() {

    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Backing stream for navigationEvents; the screen only sees it through the read-only LiveData
     * above.
     */
    private val _navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()

    val formInputsEvents: LiveData<FormInputEvent>
        get() = _formInputErrorEvents

    /**
     * Carries ClearErrors as well as the three invalid-field events, so it is not limited to
     * errors despite its name.
     */
    private val _formInputErrorEvents = SingleLiveEvent<FormInputEvent>()

    val submitButtonState: LiveData<SubmitButtonState>
        get() = _submitButtonState

    /**
     * Holds no value until the first submit, so observers receive nothing before then.
     */
    private val _submitButtonState = MutableLiveData<SubmitButtonState>()

    fun onInit() {
        // Records the form display for the current agreement, with no extra ad tracking detail.
        tracker.send(event = P2PVehicleTracker.Event.WARRANTY_QUOTATION_FORM, adTrackingData = AdTrackingData(agreement, null), p2pServicesApi = agreement)
    }

    fun onFormSubmit(firstName: String, lastName: String, mileage: String) {
        // Disable the button while loading and clear previous errors,
        // then validate the form and create the subscription:
        // on success, navigate to the quotation url, on error, show a generic error

        _submitButtonState.value = SubmitButtonState.Disable
        tracker.send(event = P2PVehicleTracker.Event.WARRANTY_QUOTATION_FORM_SUBMIT, adTrackingData = AdTrackingData(agreement, null), p2pServicesApi = agreement)
        // Sent before validation starts so that an error left over from an earlier submit is gone
        // before new results arrive.
        _formInputErrorEvents.value = FormInputEvent.ClearErrors
        viewModelScope.launch {
            checkWarrantySubscriptionCreationFormUseCase(
                firstName,
                lastName,
                mileage,
            ).collect { validationResult ->
                when (validationResult) {
                    is InputValidation.Success -> {
                        // The try is an expression, so either the subscription url or the generic
                        // error becomes the navigation event. mileage.toInt() throws
                        // NumberFormatException for text such as "12 000", and the catch turns
                        // that into ShowGenericError as well.
                        _navigationEvents.value = try {
                            val subscription =
                                createWarrantySubscriptionUseCase(
                                    agreement.id,
                                    firstName,
                                    lastName,
                                    mileage.toInt(),
                                )
                            NavigationEvent.ShowWarrantySubscription(subscription.quotationUrl)
                        } catch (_: Exception) {
                            // Fall back to a generic error
                            NavigationEvent.ShowGenericError
                        }
                    }
                    is InputValidation.FirstNameInputError -> {
                        // Each emission of the validation flow is handled on its own, so several
                        // emissions can raise several field events in one submit.
                        _formInputErrorEvents.value = FormInputEvent.InvalidFirstName
                    }
                    is InputValidation.LastNameInputError -> {
                        _formInputErrorEvents.value = FormInputEvent.InvalidLastName
                    }
                    is InputValidation.MileageInputError -> {
                        _formInputErrorEvents.value = FormInputEvent.InvalidMileage
                    }
                }.exhaustive
            }
            // Runs only after the collect call returns, so the button stays disabled for as long
            // as the flow keeps emitting.
            _submitButtonState.value = SubmitButtonState.Enable
        }
    }

    fun onCancelClick() {
        // Cancel skips tracking and validation and only emits the navigation event.
        _navigationEvents.value = NavigationEvent.Cancel
    }

    sealed class FormInputEvent {
        object InvalidFirstName : FormInputEvent()
        object InvalidLastName : FormInputEvent()
        object InvalidMileage : FormInputEvent()
        object ClearErrors : FormInputEvent()
    }

    sealed class SubmitButtonState {
        object Enable : SubmitButtonState()
        object Disable : SubmitButtonState()
    }

    sealed class NavigationEvent {
        /**
         * Carries the quotation url taken from the created subscription.
         */
        data class ShowWarrantySubscription(
            val url: String,
        ) :
            NavigationEvent()

        object ShowGenericError : NavigationEvent()
        object Cancel : NavigationEvent()
    }

    class Factory @Inject constructor(
        private val checkWarrantySubscriptionCreationFormUseCase: CheckWarrantySubscriptionCreationFormUseCase,
        private val createWarrantySubscriptionUseCase: CreateWarrantySubscriptionUseCase,
        private val tracker: P2PVehicleTracker,
    ) : ViewModelProvider.Factory {

        /**
         * Must be set before the provider calls create, otherwise reading it throws
         * UninitializedPropertyAccessException. Each ViewModel keeps the value read at its
         * creation.
         */
        lateinit var agreement: Agreement

        /**
         * The cast is unchecked because create always builds this ViewModel, whatever modelClass
         * is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WarrantySubscriptionFormViewModel(
                checkWarrantySubscriptionCreationFormUseCase,
                createWarrantySubscriptionUseCase,
                agreement,
                tracker,
            ) as T
        }
    }
}
