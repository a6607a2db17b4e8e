/*
 * Holds the state of a form that edits a name, an email and a phone number, along with the form's
 * mode, its origin and an optional subcategory id. Every nested type is Parcelable, so the whole
 * state can be written to and restored from a Parcel. The short constructor takes only the inputs
 * and starts each field at Default, the continue button at Disabled and navigation at None. Since
 * every property is a val, a changed state is made by copying the data class.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcelable
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantProfileCoordinatesState(
    val origin: Origin,
    val coordinatesFormState: CoordinatesFormState,
    val subCategoryId: String?,
    val currentName: String,
    val currentEmail: String,
    val currentPhoneNumber: String,
    val nameFieldState: NameFieldState,
    val emailFieldState: EmailFieldState,
    val phoneNumberFieldState: PhoneFieldState,
    val continueButtonState: ContinueButtonState,
    val navigationEvent: NavigationEvent,
) : Parcelable {

    /**
     * Builds the initial state from the inputs alone. Setting any field, button or navigation
     * value other than these defaults needs the primary constructor or a copy.
     */
    constructor(
        origin: Origin,
        coordinatesFormState: CoordinatesFormState,
        subCategoryId: String?,
        currentName: String,
        currentEmail: String,
        currentPhoneNumber: String,
    ) : this(
        origin = origin,
        coordinatesFormState = coordinatesFormState,
        subCategoryId = subCategoryId,
        currentName = currentName,
        currentEmail = currentEmail,
        currentPhoneNumber = currentPhoneNumber,
        nameFieldState = NameFieldState.Default,
        emailFieldState = EmailFieldState.Default,
        phoneNumberFieldState = PhoneFieldState.Default,
        continueButtonState = ContinueButtonState.Disabled,
        navigationEvent = NavigationEvent.None,
    )

    sealed interface ContinueButtonState : Parcelable {

        @Parcelize
        data object Disabled : ContinueButtonState

        @Parcelize
        data object Enabled : ContinueButtonState
    }

    /**
     * Only the name field has a TooShort case. The email and phone states stop at Empty and
     * InvalidFormat. Default, the value the short constructor sets, is kept separate from Empty.
     */
    sealed interface NameFieldState : Parcelable {

        @Parcelize
        data object Default : NameFieldState

        @Parcelize
        data object Empty : NameFieldState

        @Parcelize
        data object TooShort : NameFieldState

        @Parcelize
        data object InvalidFormat : NameFieldState
    }

    sealed interface EmailFieldState : Parcelable {

        @Parcelize
        data object Default : EmailFieldState

        @Parcelize
        data object Empty : EmailFieldState

        @Parcelize
        data object InvalidFormat : EmailFieldState
    }

    sealed interface PhoneFieldState : Parcelable {

        @Parcelize
        data object Default : PhoneFieldState

        @Parcelize
        data object Empty : PhoneFieldState

        @Parcelize
        data object InvalidFormat : PhoneFieldState
    }

    /**
     * Selects the form's mode. The first two variants carry an existing RentalProfile, while the
     * other two carry only an event and no profile.
     */
    sealed interface CoordinatesFormState : Parcelable {

        @Parcelize
        data class CreationUpdateCoordinatesFormState(
            val rentalProfile: RentalProfile,
        ) : CoordinatesFormState

        @Parcelize
        data class EditionCoordinatesFormState(
            val rentalProfile: RentalProfile,
        ) : CoordinatesFormState

        @Parcelize
        data class PostZalroRenCreationCoordinatesFormState(
            val postZalroRenEvent: PostZalroRenEvent,
        ) : CoordinatesFormState {
            /**
             * None, FromMessaging or FromEmail. Only FromMessaging carries data, a conversation
             * id.
             */
            sealed interface PostZalroRenEvent : Parcelable {
                @Parcelize
                data object None : PostZalroRenEvent

                @Parcelize
                data class FromMessaging(val recipientConversationId: String) : PostZalroRenEvent

                @Parcelize
                data object FromEmail : PostZalroRenEvent
            }
        }

        @Parcelize
        data class CreationCoordinatesFormState(
            val creationCoordinatesFormEvent: CreationCoordinatesFormEvent,
        ) : CoordinatesFormState {
            /**
             * Either AfterDeletion or None. Neither carries data.
             */
            sealed interface CreationCoordinatesFormEvent : Parcelable {
                @Parcelize
                data object AfterDeletion : CreationCoordinatesFormEvent

                @Parcelize
                data object None : CreationCoordinatesFormEvent
            }
        }
    }

    sealed interface NavigationEvent : Parcelable {

        /**
         * Carries its own profile, editing flag, subCategoryId and origin, so the next step gets
         * them without reading the rest of this state.
         */
        @Parcelize
        data class GoToNextStep(
            val rentalProfile: RentalProfile,
            val isEditing: Boolean,
            val subCategoryId: String?,
            val origin: Origin,
        ) : NavigationEvent

        /**
         * The resting value the short constructor sets when no navigation is pending.
         */
        @Parcelize
        data object None : NavigationEvent
    }
}
