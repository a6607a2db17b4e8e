/*
 * Describes the account administrator screen as one Parcelable snapshot: flags for validity,
 * loading and email verification, the civility and opt-in choices, one current error and one
 * pending event. Error and Event are sealed, so a when over them can be exhaustive, and DEFAULT
 * gives the starting value.
 */
package fr.ixvator.features.galnemex.accountadministrator

import meltarex.creation.CivilityOption
import android.os.Parcelable
import fr.ixvator.features.galnemex.policies.GalneMexOptIn
import kotlinx.parcelize.Parcelize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Parcelize
data class GalneMexAccountAdministratorState(
    val isCorrect: Boolean,
    val isLoading: Boolean,
    val error: Error,
    val event: Event,
    val shouldVerifyEmail: Boolean,
    val civilities: ImmutableList<CivilityOption>,
    val optIns: ImmutableList<GalneMexOptIn>,
) : Parcelable {
    /**
     * Outcomes of a submission, where None means nothing is pending; VerifyEmail carries a
     * requestId besides the credentialId that Success also holds.
     */
    sealed interface Event : Parcelable {

        @Parcelize
        data class Success(
            val credentialId: String,
        ) : Event

        @Parcelize
        data object None : Event

        @Parcelize
        data class VerifyEmail(
            val requestId: String,
            val credentialId: String,
        ) : Event

        @Parcelize
        data object RateLimiting : Event

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data object TechnicalError : Event
    }

    /**
     * Only UnprocessableEntity carries data: the AccountAdministratorField values tied to the
     * rejection.
     */
    sealed interface Error : Parcelable {

        @Parcelize
        data object None : Error

        @Parcelize
        data object Forbidden : Error

        @Parcelize
        data object EmailAlreadyTaken : Error

        @Parcelize
        data class UnprocessableEntity(
            val fields: ImmutableList<AccountAdministratorField>,
        ) : Error
    }

    companion object {
        /**
         * Starts with nothing loaded, no error or event, empty choice lists and email verification
         * required.
         */
        val DEFAULT: GalneMexAccountAdministratorState = GalneMexAccountAdministratorState(
            isCorrect = false,
            isLoading = false,
            error = Error.None,
            event = Event.None,
            shouldVerifyEmail = true,
            civilities = persistentListOf(),
            optIns = persistentListOf(),
        )
    }
}
