/*
 * Keeps a heavy-machinery transport quotation form and its screen state in the SavedStateHandle,
 * so both survive recreation, and submits the form. Construction reads the ad data from the handle
 * and seeds the form from it. The init block then resolves the seller's phone-number state and
 * merges it into the stored form. submit() runs only from the Form or Failure screen. It either
 * marks the form to show errors and emits InvalidForm feedback, or moves the screen to Processing
 * and launches the request, which ends in Success or Failure. Every state change goes through
 * saveFormState or saveScreenState, which write the keys that the exposed flows read.
 */
package app.ui.composables3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cymetro.CymeTroDelegate
import app.delegate2.AdLoader2
import app.obsadex.validation.LocationFieldValidator
import app.hub.ServiceHub
import app.jobapplications.ApplicationsRepository
import app.phone.PhoneNumberStateMapper
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState
import fr.ixvator.features.heavymachinerytransport.impl.navigation.AdQuotationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class QuotationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val quotationUseCase: CymeTroDelegate,
    private val analytics: ApplicationsRepository,
    private val locationSearch: ServiceHub,
    private val getUser: GetUserUseCase,
    private val quotationRepository: PhoneNumberStateMapper
) : ViewModel() {

    /**
     * Holds the job launched by submit(); what an assignment does with it is decided by the
     * AdLoader2 delegate.
     */
    private var quotationUseCaseJob by AdLoader2()

    /**
     * Required navigation argument: construction throws a NullPointerException if the handle has
     * no value under this key.
     */
    private val adQuotationData: AdQuotationData =
        savedStateHandle.get<AdQuotationData>("EXTRA:AD_QUOTATION_DATA")!!

    /**
     * Backed by the saved-state key, so it changes only through saveScreenState and starts at Form
     * when nothing is stored yet.
     */
    val screenState: StateFlow<QuotationScreenState> =
        savedStateHandle.getStateFlow(
            "handle:screen_state",
            QuotationScreenState.Form
        )

    /**
     * This default applies only when the key is absent. A null ad category gives empty id and
     * name, and phone state stays Loading until init replaces it. The departure location is
     * prefilled from the ad's label, passing isNotBlank() as the flag, so a blank label gives
     * false.
     */
    private val formState: StateFlow<QuotationFormState> = savedStateHandle.getStateFlow(
        "handle:form_state",
        QuotationFormState(
            adId = adQuotationData.adId,
            adCategoryId = adQuotationData.adCategory?.id.orEmpty(),
            adCategoryName = adQuotationData.adCategory?.name.orEmpty(),
            briteRaState = QuotationFormState.PhoneNumberState.Loading,
            brandName = adQuotationData.brandName,
            type = adQuotationData.modelName,
            displayErrorsAsap = false,
            lengthInMeters = FieldState.MeasureFieldState(),
            widthInMeters = FieldState.MeasureFieldState(),
            heightInMeters = FieldState.MeasureFieldState(),
            weightInTonnes = FieldState.MeasureFieldState(),
            additionalInfo = FieldState.TextFieldState(text = "", maxLength = 4000),
            departureDate = FieldState.DateFieldState(),
            departureLocation = FieldState.LocationFieldState(
                adQuotationData.locationLabel,
                LocationFieldValidator.validate(
                    adQuotationData.locationLabel,
                    adQuotationData.locationLabel.isNotBlank()
                ),
                adQuotationData.locationLabel.isNotBlank()
            ),
            sorting = FieldState.EquipmentRadioState(),
            arrivalDate = FieldState.DateFieldState(),
            arrivalLocation = FieldState.LocationFieldState(),
            loading = FieldState.EquipmentRadioState()
        )
    )

    /**
     * Public and mutable, while feedbackState exposes the same value read-only.
     */
    val feedback = MutableStateFlow<QuotationFormFeedback>(QuotationFormFeedback.None)

    val feedbackState: StateFlow<QuotationFormFeedback> = feedback.asStateFlow()

    private var locationSuggestionsJob by AdLoader2()

    /**
     * Each flag has its own saved-state key and defaults to false, so a value set here survives
     * recreation.
     */
    var isDisplayFormAlreadyTracked: Boolean
            by savedStateHandle.getSaveable("handle:display_form_already_tracked") { false }

    var isDisplaySuccessAlreadyTracked: Boolean
            by savedStateHandle.getSaveable("handle:display_success_already_tracked") { false }

    init {
        // Load the seller's phone number
        viewModelScope.launch {
            // quotationRepository is called directly with the ad's phone number and returns the
            // new phone state.
            val phoneNumberState = quotationRepository(adQuotationData.phoneNumber)
            // Re-reads the form when the call completes, so field edits made while loading are
            // kept and only briteRaState is replaced.
            saveFormState(
                formState = getFormState().copy(
                    briteRaState = phoneNumberState
                )
            )
        }
    }

    fun getFormState(): QuotationFormState {
        return formState.value
    }

    fun saveFormState(formState: QuotationFormState) {
        // Writing the key emits the whole new object through formState; there is no partial
        // update.
        savedStateHandle["handle:form_state"] = formState
    }

    fun saveScreenState(value: QuotationScreenState) {
        savedStateHandle["handle:screen_state"] = value
    }

    fun submit() {
        val screenState = screenState.value
        // A second call while Processing or after Success returns immediately, so the request
        // cannot be sent twice.
        val canSubmit = screenState is QuotationScreenState.Form ||
                screenState is QuotationScreenState.Failure

        if (!canSubmit) return

        val formState = getFormState()

        // Only these eight fields block submission; additionalInfo, sorting and loading are not
        // checked here.
        val hasInvalidField = formState.lengthInMeters.status is FieldStatus.Invalid ||
                formState.widthInMeters.status is FieldStatus.Invalid ||
                formState.heightInMeters.status is FieldStatus.Invalid ||
                formState.weightInTonnes.status is FieldStatus.Invalid ||
                formState.departureDate.status is FieldStatus.Invalid ||
                formState.departureLocation.status is FieldStatus.Invalid ||
                formState.arrivalDate.status is FieldStatus.Invalid ||
                formState.arrivalLocation.status is FieldStatus.Invalid

        if (hasInvalidField) {
            // Display the errors and send invalid form feedback
            saveFormState(getFormState().copy(displayErrorsAsap = true))
            var newValue: QuotationFormFeedback
            // Retries if feedback changed between the read and the set; each pass stamps the
            // current time, so repeated invalid submits produce new values.
            do {
                val currentFeedback = feedback.value
                newValue = QuotationFormFeedback.InvalidForm(timestamp = System.currentTimeMillis())
            } while (!feedback.compareAndSet(currentFeedback, newValue))

            return
        }

        // Form is valid, submit quotation form
        saveScreenState(QuotationScreenState.Processing)
        quotationUseCaseJob = viewModelScope.launch {
            // Sends the snapshot read above, so edits made after tapping submit are not included.
            when (val result = quotationUseCase.sendQuotationRequest(formState)) {
                is CymeTroDelegate.RequestResult.Success -> {
                    // Reports the process id returned by the request together with the ad id,
                    // before the screen switches to Success.
                    analytics.handleQuotationRequestSent(
                        result.response.processId,
                        adQuotationData.adId
                    )
                    saveScreenState(QuotationScreenState.Success(submitNewQuotationVisible = false))
                }

                is CymeTroDelegate.RequestResult.Failure -> {
                    // Failure is one of the states that allows submit() again, so the user can
                    // retry.
                    saveScreenState(QuotationScreenState.Failure)
                }
            }
        }
    }
}
