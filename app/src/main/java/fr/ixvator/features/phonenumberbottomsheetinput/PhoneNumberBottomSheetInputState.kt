package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The state of the phone number bottom sheet input screen.
 *
 * @property isLoading True while loading.
 * @property areaCode The selected area code.
 * @property isCorrect True if a phone number entered is correct.
 * @property event Event to react to.
 * @property error Error to react to.
 * @property editionState The phone number edition state.
 */
@Parcelize
data class PhoneNumberBottomSheetInputState(
    val isLoading: Boolean,
    val areaCode: AreaCode,
    val isCorrect: Boolean,
    val event: Event,
    val error: Error,
    val editionState: EditionState
) : Parcelable {
    /**
     * Country data for the selected prefix; countryCode is the dialling code without "+", e.g. 33.
     */
    @Parcelize
    data class AreaCode(
        val isoName: String,
        val countryCode: Int,
        val countryFlag: String,
        val countryName: String,
    ) : Parcelable

    /**
     * None means no error is shown; any other value is one to react to.
     */
    sealed interface Error : Parcelable {
        @Parcelize
        data object None : Error

        @Parcelize
        data object Forbidden : Error

        @Parcelize
        data object Conflict : Error

        @Parcelize
        data object UnprocessableEntity : Error
    }

    /**
     * None means nothing to handle; every other event is one for the screen to react to.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        data object None : Event

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data object RateLimitingError : Event

        @Parcelize
        data object TechnicalError : Event

        /**
         * requestId identifies the verification request started for the entered number.
         */
        @Parcelize
        data class VerifyPhoneNumber(
            val requestId: String
        ) : Event

        @Parcelize
        data object PhoneNumberVerified : Event
    }

    /**
     * Add while no number is saved yet; Added once one is.
     */
    sealed interface EditionState : Parcelable {

        @Parcelize
        data object Add : EditionState

        @Parcelize
        data object Added : EditionState
    }

    companion object {
        /**
         * Starts on France (+33), not loading, with no event or error, in Add mode.
         */
        val defaultState: PhoneNumberBottomSheetInputState = PhoneNumberBottomSheetInputState(
            isLoading = false,
            areaCode = AreaCode(
                isoName = "FR",
                countryCode = 33,
                countryFlag = "\uD83C\uDDEB\uD83C\uDDF7",
                countryName = "France"
            ),
            isCorrect = false,
            event = Event.None,
            error = Error.None,
            editionState = EditionState.Add
        )
    }
}
