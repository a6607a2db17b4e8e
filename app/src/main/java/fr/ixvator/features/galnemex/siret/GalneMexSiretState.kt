package fr.ixvator.features.galnemex.siret

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @property isLoading if a loading is currently displayed.
 * @property siretState state of the input part.
 * @property siretEvent event to handle.
 */
@Parcelize
data class GalneMexSiretState(
    val isLoading: Boolean,
    val siretState: SiretState,
    val siretEvent: SiretEvent
) : Parcelable {
    /**
     * @property None default value.
     * @property TooManyRequest too many requests were sent.
     * @property CompanyFound a company was found, with its information.
     * @property NetworkError a network error has occurred.
     * @property TechnicalError a technical error has occurred.
     */
    interface SiretEvent : Parcelable {
        /**
         * Resting event, used when there is nothing left to handle.
         */
        @Parcelize
        object None : SiretEvent
        /**
         * activitySector is kept as a raw Int, passed through unchanged.
         */
        @Parcelize
        data class CompanyFound(
            val name: String,
            val city: String,
            val siret: String,
            val address: String,
            val postalCode: String,
            val credentialId: String,
            val activitySector: Int
        ) : SiretEvent

        @Parcelize
        object NetworkError : SiretEvent
        @Parcelize
        object TechnicalError : SiretEvent
        @Parcelize
        object TooManyRequest : SiretEvent
    }

    /**
     * @property Invalid siret is invalid. Default value.
     * @property NotFound siret was not found.
     * @property UnprocessableEntity request can't be processed.
     * @property Conflict siret conflicts with an existing one.
     * @property Inactive business is inactive.
     * @property Forbidden siret is forbidden.
     * @property Valid siret is valid.
     */
    sealed interface SiretState : Parcelable {
        @Parcelize
        object Invalid : SiretState
        @Parcelize
        object NotFound : SiretState
        @Parcelize
        object UnprocessableEntity : SiretState
        @Parcelize
        object Conflict : SiretState
        @Parcelize
        object Inactive : SiretState
        @Parcelize
        object Forbidden : SiretState
        @Parcelize
        object Valid : SiretState
    }

    /**
     * Starting state: not loading, SIRET treated as invalid until checked, and no pending event.
     */
    companion object {
        /**
         * Invalid rather than Valid by default, so an untouched form is never taken as verified.
         */
        val DEFAULT = GalneMexSiretState(
            isLoading = false,
            siretState = SiretState.Invalid,
            siretEvent = SiretEvent.None
        )
    }
}
