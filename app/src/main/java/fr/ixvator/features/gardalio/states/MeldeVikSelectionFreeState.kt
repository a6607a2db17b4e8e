/*
 * Keeps the screen state for a free selection: its details, whether the sheet is expanded, the
 * page shown, pending edits and whether they are uploading. Each nested type writes its fields in
 * a fixed order and has a separate creator class that reads them back in that order, with Booleans
 * stored as int 1 or 0. Pages go through writeParcelable, which records the concrete class; the
 * selection and the changes are written inline.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import pricing.PriceRate

data class MeldeVikSelectionFreeState(
    val selection: MeldeVikSelectionDetailsFreeModel,
    val isSheetExpanded: Boolean,
    val currentPage: Page,
    val currentChanges: Changes,
    val isChangesUploadInProgress: Boolean
) : Parcelable {
    /**
     * The outer state writes pages with writeParcelable, so the stored class name decides whether
     * PageMainCreator or PagePriceEditCreator reads the value back.
     */
    sealed interface Page : Parcelable {
        data object Main : Page {
            @JvmField
            val CREATOR: Parcelable.Creator<Main> = PageMainCreator()

            override fun describeContents(): Int = 0

            // Singleton page: only a marker value is written
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data class PriceEdit(val priceRate: PriceRate) : Page {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Only the enum constant's name is stored, and PagePriceEditCreator turns it back
                // with valueOf, which throws for a name that no longer exists, so renaming a
                // PriceRate constant breaks restoring parcels written before.
                dest.writeString(priceRate.name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PriceEdit> = PagePriceEditCreator()
            }
        }
    }

    data class Changes(
        val availabilityInput: AvailabilityInput?,
        val priceInput: PriceInput?
    ) : Parcelable {
        data class AvailabilityInput(
            val isAvailable: Boolean
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isAvailable) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AvailabilityInput> = AvailabilityInputCreator()
            }
        }

        data class PriceInput(
            val priceRate: PriceRate,
            val isAvailable: Boolean,
            val price: Price?,
            val isError: Boolean,
            val isInputFromUser: Boolean
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(priceRate.name)
                dest.writeInt(if (isAvailable) 1 else 0)
                // price may be null, in which case writeParcelable records a null that
                // PriceInputCreator reads back as null; its place between the two flags must match
                // the reader.
                dest.writeParcelable(price, flags)
                dest.writeInt(if (isError) 1 else 0)
                dest.writeInt(if (isInputFromUser) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PriceInput> = PriceInputCreator()
            }
        }

        override fun describeContents(): Int = 0

        // Each optional input is preceded by a presence flag
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // For example, no availability input but a price input writes 0, 1, then the
            // PriceInput fields, which ChangesCreator reads flag by flag in this order.
            if (availabilityInput == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                availabilityInput.writeToParcel(dest, flags)
            }
            if (priceInput == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            priceInput.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Changes> = ChangesCreator()
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The selection and the changes are written inline with no class name or null marker, so
        // the reader must restore them with their own creators at exactly these positions.
        selection.writeToParcel(dest, flags)
        dest.writeInt(if (isSheetExpanded) 1 else 0)
        dest.writeParcelable(currentPage, flags)
        currentChanges.writeToParcel(dest, flags)
        dest.writeInt(if (isChangesUploadInProgress) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeldeVikSelectionFreeState> = FreeStateCreator()
    }
}
