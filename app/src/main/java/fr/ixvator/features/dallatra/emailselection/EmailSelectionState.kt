package fr.ixvator.features.dallatra.emailselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

/**
 * The state handled in the ViewModel and exposed to the View
 *
 * @property isLoading Whether a loading indicator should be displayed or not
 * @property error An error that should be displayed
 * @property event One time event
 */
data class EmailSelectionState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val error: Error,
    val event: Event,
    val optIns: ImmutableList<DallaTraOptIn>,
) : Parcelable {

    companion object {
        /**
         * Starting state with no loading, no error, no pending event and no opt-ins.
         */
        val DEFAULT = EmailSelectionState(
            isLoading = false,
            isCorrect = false,
            error = Error.None,
            optIns = persistentListOf(),
            event = Event.None,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<EmailSelectionState> = EmailSelectionStateCreator()
    }

    /**
     * Contains all the one time event that needs to be distributed to the Composable
     */
    sealed interface Event : Parcelable {
        /**
         * None means there is no pending event; the handler returns early on it without calling
         * onFinished.
         */
        @Parcelize
        object None : Event

        @Parcelize
        object TechnicalError : Event

        @Parcelize
        object NetworkError : Event

        @Parcelize
        object TooManyRequestsError : Event

        @Parcelize
        data class InitSuccess(
            val requestId: String,
            val credentialId: String,
        ) : Event
    }

    /**
     * They contain every error that need to be displayed to the user
     */
    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error

        @Parcelize
        object BadEmailFormat : Error

        @Parcelize
        object EmailAlreadyExists : Error

        @Parcelize
        object Forbidden : Error
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format, and EmailSelectionStateCreator must read it back in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isLoading) 1 else 0)
            writeInt(if (isCorrect) 1 else 0)
            writeParcelable(error, flags)
            writeParcelable(event, flags)
            // The count goes first so the reader knows how many opt-ins follow; an empty list
            // writes just a zero.
            writeInt(optIns.size)
            // Each opt-in writes its own fields inline with no class name, so the reader must know
            // the concrete type.
            optIns.forEach { optIn ->
                optIn.writeToParcel(dest, flags)
            }
        }
    }
}
