/*
 * Lists the states of the confirmation step as Parcelable values: loading, success, error, and
 * three navigation results that carry a purchase id, with one of them also carrying a shipping
 * type string. Each variant writes its own fields in writeToParcel and exposes a CREATOR from a
 * separate creator class, so each variant's write order fixes the format its creator reads.
 * Because the interface is sealed, a `when` over these states is exhaustive, and a new variant
 * needs both its own writeToParcel and its own creator.
 */
package fr.ixvator.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/** Confirmation state */
internal sealed interface ConfirmationState : Parcelable {

    /** Loading state */
    data object Loading : ConfirmationState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Loading's whole payload is this one int, which its reader has to consume to keep an
            // enclosing parcel aligned.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = ConfirmationLoadingCreator()
    }

    /** Success State */
    data object Success : ConfirmationState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Success> = ConfirmationSuccessCreator()
    }

    data class NavigateToSenderForm(
        val purchaseId: String,
        val shippingType: String
    ) : ConfirmationState {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Both fields are plain strings, so swapping these two writes still compiles but makes
            // the reader put the shipping type into purchaseId.
            dest.writeString(purchaseId)
            dest.writeString(shippingType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigateToSenderForm> = NavigateToSenderFormCreator()
        }
    }

    /**
     * NavigateToPrepareParcel and NavigateToAwaitingLabel write the same single string, so in a
     * parcel only their recorded class names, and therefore their separate creators, tell them
     * apart.
     */
    data class NavigateToPrepareParcel(
        val purchaseId: String
    ) : ConfirmationState {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(purchaseId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigateToPrepareParcel> = NavigateToPrepareParcelCreator()
        }
    }

    data class NavigateToAwaitingLabel(
        val purchaseId: String
    ) : ConfirmationState {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(purchaseId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigateToAwaitingLabel> = NavigateToAwaitingLabelCreator()
        }
    }

    /** Error state */
    data class Error(val uuid: UUID) : ConfirmationState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The UUID is written in serialized form, the same way as in the other Error states.
            dest.writeSerializable(uuid)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = ConfirmationErrorCreator()
        }
    }
}
