package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge3.DelegateBridge
import app.data.remote.ApiServiceRepository
import app.lorrario.viewmodel2.PhonePrefixes
import app.phone.country.Country
import app.pickup.PickupPointsProvider
import app.text3.StringUtils
import app.text3.TextChecks
import app.tracking.EventTracker
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.p2pcore.models.Coordinates
import fr.ixvator.p2pcore.models.DeliveryAddress
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * ViewModel that manages the parcel return form state.
 */
class LorraRioFormViewModel(
    internal val savedStateHandle: SavedStateHandle,
    internal val addressSource: ApiServiceRepository,
    internal val locationProvider: DelegateBridge,
    internal val eventTracker: EventTracker,
    private val getUser: GetUserUseCase,
    internal val pickUpPointsProvider: PickupPointsProvider,
    internal val defaultCountry: Country
) : ViewModel() {
    /**
     * Both arguments must be present in the saved state; a missing one throws when the ViewModel
     * is created, not later in submitReturn.
     */
    internal val shippingType: String = requireNotNull(savedStateHandle["shippingType"])
    internal val purchaseId: String = requireNotNull(savedStateHandle["purchaseId"])

    /**
     * The initial value is used only when nothing is stored under the key yet; after a restore the
     * saved state wins and shippingType comes from it.
     */
    val uiState: StateFlow<LorraRioUiState> = savedStateHandle.getStateFlow(
        key = "handle:parcel_return",
        initialValue = LorraRioUiState(
            shippingType = shippingType,
            isLoading = false,
            userAddress = null,
            hasUserSelectedAddressFromMap = false,
            userCoordinates = null,
            suggestionsAddress = null,
            visibleRenbeLioPoints = persistentListOf(),
            allRenbeLioPoints = persistentListOf(),
            selectedPickupPoint = null,
            lorraRioFormError = null,
            userInfoForm = UserInfoForm("", "", ""),
            sendReturnButtonState = SendReturnButtonState.Idle
        )
    )

    /**
     * Loads the pickup points for the given address.
     *
     * @param address The address to search around
     */
    fun submitReturn(address: String) {
        // The state lives in SavedStateHandle, so every change is a copy of the current value
        // written back under the same key; uiState then emits it and it survives process death.
        val newState = uiState.value.copy(isLoading = true, lorraRioFormError = null)
        savedStateHandle["handle:parcel_return"] = newState

        viewModelScope.launch {
            val pickupPoints = runCatching {
                pickUpPointsProvider.getPickupPoints(purchaseId, shippingType, address)
            }.onFailure {
                // Reads uiState.value again rather than reusing newState, so changes made while
                // the request was running, such as prefilled user info, are kept.
                val errorState = uiState.value.copy(
                    isLoading = false,
                    lorraRioFormError = LorraRioFormError.PickupPointsLoadingLorraRioFormError
                )
                savedStateHandle["handle:parcel_return"] = errorState
            }.getOrNull()

            // A failed load already wrote the error state in onFailure; returning here keeps the
            // success copy below from clearing it.
            if (pickupPoints == null) return@launch

            // Only the first five points are shown at first; the full list is kept so
            // allPointsVisible and hasManyPickUpPoints can compare against it.
            val currentState = uiState.value.copy(
                visibleRenbeLioPoints = pickupPoints.take(5).toImmutableList(),
                allRenbeLioPoints = pickupPoints.toImmutableList(),
                isLoading = false
            )
            savedStateHandle["handle:parcel_return"] = currentState
        }
    }

    /** Represents the possible errors that can occur during the parcel return process.  */
    sealed interface LorraRioFormError : Parcelable {
        /** Error indicating that no pickup points were found.  */
        @Parcelize
        data object EmptyPickupPointsLorraRioFormError : LorraRioFormError

        /** Error related to geocoding.  */
        @Parcelize
        data object GeocodeLorraRioFormError : LorraRioFormError

        /** Error retrieving address suggestions.  */
        @Parcelize
        data object AddressSuggestionsLorraRioFormError : LorraRioFormError

        /** Error indicating that the pickup points failed to load.  */
        @Parcelize
        data object PickupPointsLoadingLorraRioFormError : LorraRioFormError
    }

    /**
     * UI state for the parcel return feature.
     *
     * @property shippingType The shipping type of the return
     * @property isLoading Whether data is being loaded
     * @property userAddress The user's address if available
     * @property hasUserSelectedAddressFromMap Whether the user selected address from map
     * @property userCoordinates The user's coordinates if available
     * @property suggestionsAddress List of address suggestions
     * @property visibleRenbeLioPoints Currently visible pickup points
     * @property allRenbeLioPoints All available pickup points
     * @property selectedPickupPoint The selected drop-off point if any
     * @property lorraRioFormError Error state if any
     * @property userInfoForm User information form data
     * @property sendReturnButtonState State of the submit button
     */
    @Parcelize
    data class LorraRioUiState(
        val shippingType: String,
        val isLoading: Boolean,
        val userAddress: String?,
        val hasUserSelectedAddressFromMap: Boolean,
        val userCoordinates: Coordinates?,
        val suggestionsAddress: ImmutableList<String>?,
        val visibleRenbeLioPoints: ImmutableList<RenbeLioPoint>,
        val allRenbeLioPoints: ImmutableList<RenbeLioPoint>,
        val selectedPickupPoint: RenbeLioPoint?,
        val lorraRioFormError: LorraRioFormError?,
        val userInfoForm: UserInfoForm,
        val sendReturnButtonState: SendReturnButtonState,
    ) : Parcelable {
        /**
         * True also when both lists are empty, which is the state before any search.
         */
        val allPointsVisible = visibleRenbeLioPoints.size == allRenbeLioPoints.size
        /**
         * The button stays disabled while a send is in progress, so a second tap during Loading
         * cannot submit twice.
         */
        val isFormValid = run {
            // Names are trimmed before checking, so input made only of spaces counts as empty.
            val trimmedFirstName = userInfoForm.firstNameInput.trim()
            val trimmedLastName = userInfoForm.lastNameInput.trim()
            // The phone check passes on an empty number, so only the pickup point and both names
            // are required.
            selectedPickupPoint != null && TextChecks.hasText(trimmedFirstName) &&
                StringUtils.isValidName(trimmedFirstName) && TextChecks.hasText(trimmedLastName) &&
                StringUtils.isValidName(trimmedLastName) && userInfoForm.isPhoneValid() &&
                sendReturnButtonState != SendReturnButtonState.Loading
        }
        /**
         * Matches the five points shown by submitReturn: with five or fewer, everything is already
         * visible.
         */
        val hasManyPickUpPoints = allRenbeLioPoints.size > 5
    }

    /** Represents the possible states of the "Send Return" button.  */
    sealed interface SendReturnButtonState : Parcelable {
        /** Initial state of the "Send Return" button.  */
        @Parcelize
        data object Idle : SendReturnButtonState

        /** Loading state, indicating that the return is being processed.  */
        @Parcelize
        data object Loading : SendReturnButtonState

        /** Success state, indicating that the return was processed successfully.  */
        @Parcelize
        data object Success : SendReturnButtonState

        /** Error state, indicating that the return failed.  */
        @Parcelize
        data object Error : SendReturnButtonState
    }

    /**
     * User information form data captured during the return process.
     *
     * @property firstNameInput User's first name
     * @property lastNameInput User's last name
     * @property phoneNumberInput User's phone number
     */
    @Parcelize
    data class UserInfoForm(
        val firstNameInput: String,
        val lastNameInput: String,
        val phoneNumberInput: String
    ) : Parcelable {
        /**
         * Validates the phone number format.
         *
         * @return true if the phone number is valid or empty
         */
        fun isPhoneValid(): Boolean {
            // Surrounding spaces are ignored; a number made only of spaces is treated as empty and
            // accepted.
            val phone = phoneNumberInput.trim()

            if (phone.isNotEmpty()) {
                val validPrefix =
                    StringUtils.startsWithAny(phone, *PhonePrefixes.PREFIXES.toTypedArray())
                // Both the prefix and the full number must pass; a number that is well formed but
                // has no listed prefix is rejected.
                return validPrefix && StringUtils.isValidPhoneNumber(phone)
            }
            return true
        }
    }

    /**
     * Represents a pickup or drop-off point for the parcel return.
     *
     * @property id Unique identifier of the point
     * @property name Display name of the point
     * @property address Street address
     * @property city City name
     * @property zipCode Postal code
     * @property distance Distance in meters
     * @property isLocker Whether this is a locker point
     * @property isSelected Whether this point is currently selected
     * @property coordinates Geographic coordinates
     * @property searchedAddress The address used for searching
     */
    @Parcelize
    data class RenbeLioPoint(
        val id: String,
        val name: String,
        val address: String,
        val city: String,
        val zipCode: String,
        val distance: Long,
        val isLocker: Boolean,
        val isSelected: Boolean,
        val coordinates: Coordinates,
        val searchedAddress: String,
        val shippingType: String,
        val openingDays: List<DeliveryAddress.RenbeLioPoint.Timetable>?,
        val timetable: DeliveryAddress.RenbeLioPoint.Timetable
    ) : Parcelable {
        /**
         * Formatted distance to the pickup point:
         * - below 1000 meters: in meters with the " m" unit
         * - otherwise: in kilometers with two decimal places and the " km" unit
         */
        val distanceLabel = if (distance < 1000) {
            "$distance m"
        } else {
            // Uses the device locale, so the decimal separator varies: 1234 m gives "1.23 km" or
            // "1,23 km". The f suffix makes this a float division; integer division would drop the
            // decimals.
            String.format(Locale.getDefault(), "%.2f", distance / 1_000f) + " km"
        }

        /**
         * Fields are joined with single spaces and no commas, for example "1 Main St 75001 Paris".
         */
        val fullAddress = "$address $zipCode $city"

        companion object {
            /**
             * Returns a copy, so the point held in the lists stays unchanged until the caller
             * writes the new state back.
             */
            fun withSelection(point: RenbeLioPoint, isSelected: Boolean) =
                point.copy(isSelected = isSelected)
        }
    }

    private companion object {
        /**
         * The form is replaced as a whole, so anything typed before the user data arrives is
         * overwritten. A null phone becomes an empty string, which isPhoneValid accepts.
         */
        suspend fun prefillUserInfo(viewModel: LorraRioFormViewModel) {
            val user = viewModel.getUser()
            viewModel.savedStateHandle["handle:parcel_return"] = viewModel.uiState.value.copy(
                userInfoForm = UserInfoForm(
                    firstNameInput = user.firstName,
                    lastNameInput = user.lastName,
                    phoneNumberInput = user.mainPhone.orEmpty()
                )
            )
        }
    }

    /**
     * Prefills the user information form with the current user's data.
     */
    init {
        // Runs once per ViewModel instance, including after a restore, so restored form input is
        // replaced with the user's stored data.
        viewModelScope.launch {
            prefillUserInfo(this@LorraRioFormViewModel)
        }
    }
}
