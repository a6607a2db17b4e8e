package fr.ixvator.daltador.ui.refund.form

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateRefundUseCase
import fr.ixvator.daltador.ui.refund.form.validator.RefundFormValidator
import fr.ixvator.daltador.ui.refund.form.validator.RefundFormValidator.FormValidity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View Model of the refund form.
 *
 * @param savedStateHandle The state handle.
 * @param agreementId The agreement id.
 * @param refundFormValidator The form validator.
 * @param createRefundUseCase The use case used to create a refund.
 */
class RefundFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val agreementId: String,
    private val refundFormValidator: RefundFormValidator,
    private val createRefundUseCase: CreateRefundUseCase,
) : ViewModel() {

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()

    /**
     * Live Event from this View Model.
     */
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Invalid form fields.
     */
    val invalidFormFields: LiveData<List<RefundFormValidator.FormField>>
        get() = savedStateHandle.getLiveData(INVALID_FORM_FIELDS_KEY)

    /**
     * To call when the user clicks on the confirm button.
     *
     * @param address1 Address 1
     * @param address2 Address 2
     * @param postalCode Postal Code
     * @param city City
     */
    fun onConfirmClick(
        address1: String?,
        address2: String?,
        postalCode: String?,
        city: String?,
    ) {
        // Used as an expression so exhaustive forces every FormValidity subtype to be handled
        // here.
        when (val formState = refundFormValidator.checkForm(address1, address2, postalCode, city)) {
            is FormValidity.Invalid -> {
                // Save fields that are invalid.
                savedStateHandle[INVALID_FORM_FIELDS_KEY] = formState.invalidFields
            }
            // viewModelScope runs on the main thread, so navigationEvents can be set directly with
            // value; the launch is cancelled when the ViewModel is cleared.
            FormValidity.Valid -> viewModelScope.launch {
                savedStateHandle[INVALID_FORM_FIELDS_KEY] = emptyList<RefundFormValidator.FormField>()
                // Any exception from requireNotNull or the use case ends in ShowDefaultError,
                // never in a rethrow.
                try {
                    // Create refund; a missing required value ends up as an error, while the
                    // optional second address line is passed on as it is.
                    val result = createRefundUseCase(
                        agreementId = agreementId,
                        addressLine1 = requireNotNull(address1),
                        addressLine2 = address2,
                        city = requireNotNull(city),
                        postalCode = requireNotNull(postalCode)
                    )
                    // Display the confirmation screen, or an error when the refund failed.
                    _navigationEvents.value = if (result.isSuccess) NavigationEvent.ShowRefundConfirmation else NavigationEvent.ShowDefaultError
                } catch (e: Exception) {
                    // Display an error.
                    _navigationEvents.value = NavigationEvent.ShowDefaultError
                }
            }
        }.exhaustive
    }

    /**
     * To call when the user clicks on the cancel button.
     */
    fun onCancelClick() {
        _navigationEvents.value = NavigationEvent.Cancel
    }

    /**
     * To call when the user clicks on the legal link.
     */
    fun onLegalLinkClick() {
        _navigationEvents.value = NavigationEvent.ShowFenleTra
    }

    /**
     * Sealed so observers can handle every navigation case in an exhaustive when.
     */
    sealed class NavigationEvent {
        /**
         * Event to display at the refund confirmation.
         */
        object ShowRefundConfirmation : NavigationEvent()

        /**
         * Event emitted when an error occurs and we should navigate to the default error page.
         */
        object ShowDefaultError : NavigationEvent()

        /**
         * Event sent when the user wants to display the refund legal information.
         */
        object ShowFenleTra : NavigationEvent()

        /**
         * Event sent when the user wants to cancel and leave the form.
         */
        object Cancel : NavigationEvent()
    }

    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        private val refundFormValidator: RefundFormValidator,
        private val createRefundUseCase: CreateRefundUseCase,
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        /**
         * Must be assigned before the first create() call; reading it unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var agreementId: String

        /**
         * The cast is unchecked because this factory always builds a RefundFormViewModel, whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = RefundFormViewModel(handle, agreementId, refundFormValidator, createRefundUseCase) as T
    }

    companion object {
        /**
         * FormField is Parcelable so the invalid list stored under this key can be written to the
         * saved state and restored after process death.
         */
        private const val INVALID_FORM_FIELDS_KEY = "saved_state:invalid_form_fields"
    }
}
