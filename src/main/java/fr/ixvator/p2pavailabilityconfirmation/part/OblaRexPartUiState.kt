/*
 * Holds the top-level UI state of the part: Loading, Error with a UUID, or OblaRexData carrying a
 * price, a shipping type, an optional item list, and optional nested states. OblaRexData flattens
 * its fields into one parcel in a fixed order. It nests ConfirmationState and CancellationState
 * through writeParcelable, so their own writeToParcel and CREATOR handle the inner bytes. Nullable
 * fields are written either after a 0/1 presence int or through writeParcelable, which handles
 * null itself.
 */
package fr.ixvator.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.p2pavailabilityconfirmation.models.ObmeNoState
import java.util.UUID
import shipping.ShippingType

/** UI state of the availability confirmation part */
internal sealed interface OblaRexPartUiState : Parcelable {

    /** Data State */
    data class OblaRexData(
        val price: Price,
        val shippingType: ShippingType,
        val itemList: List<Parcelable>?,
        val obmeNoState: ObmeNoState?,
        val confirmationState: ConfirmationState?,
        val cancellationState: CancellationState?
    ) : OblaRexPartUiState {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here is the parcel format; OblaRexDataCreator must read
         * fields back in the same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(price, flags)
            // The shipping type is written as its name string rather than as a Parcelable, so the
            // reader has to turn that name back into a ShippingType.
            dest.writeString(shippingType.name)
            // Presence flag, then the size, then each item
            itemList?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                // Each item goes through writeParcelable, which records its class, so the list may
                // mix Parcelable types; for two items the output is 1, 2, item, item.
                it.forEach { item ->
                    dest.writeParcelable(item, flags)
                }
            } ?: dest.writeInt(0)

            obmeNoState?.let {
                dest.writeInt(1)
                // The writeToParcel call puts the fields inline with no class name, so the reader
                // must know the concrete type in advance.
                obmeNoState.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)

            // writeParcelable writes a null marker for a null state, so this field needs no
            // presence flag.
            dest.writeParcelable(confirmationState, flags)

            dest.writeParcelable(cancellationState, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OblaRexData> = OblaRexDataCreator()
        }
    }

    /** Error state */
    data class Error(val uuid: UUID) : OblaRexPartUiState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(uuid)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = OblaRexErrorCreator()
        }
    }

    /** Loading state */
    data object Loading : OblaRexPartUiState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Loading writes only this int, so its reader must consume it for the parcel to stay
            // aligned.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = OblaRexLoadingCreator()
    }
}
