/*
 * Restores the whole OblaRexData ui state from a parcel, reading fields in a fixed order that has
 * to match how they were written; summaries, obme state and zoom carry an int presence flag.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.p2pavailabilityconfirmation.models.ObmeNoState

public class OblaRexDataCreator :
    Parcelable.Creator<OblaRexPartUiState.OblaRexData> {
    override fun createFromParcel(source: Parcel):
        OblaRexPartUiState.OblaRexData {
        // Price is mandatory: the !! throws if the parcel holds null here.
        val price = source.readParcelable<Price>(
            OblaRexPartUiState.OblaRexData::class.java.classLoader
        )!!
        // A zero flag marks a null list, otherwise the size and the items follow
        val summaries = if (source.readInt() == 0) {
            null
        } else {
            val size = source.readInt()
            // Items are read one by one and may themselves be null; a flag followed by size 0
            // gives an empty list rather than null.
            val list = ArrayList<Parcelable?>(size)
            for (index in 0 until size) {
                list.add(
                    source.readParcelable(
                        OblaRexPartUiState.OblaRexData::class.java.classLoader
                    )
                )
            }
            list
        }
        // A non-zero flag means the obme state follows inline and is read with its own CREATOR,
        // without the class name that readParcelable expects.
        val obmeNoState = if (source.readInt() != 0) ObmeNoState.CREATOR.createFromParcel(source) else null
        val confirmationState = source.readParcelable<ConfirmationState>(
            OblaRexPartUiState.OblaRexData::class.java.classLoader
        )
        val cancellationState = source.readParcelable<CancellationState>(
            OblaRexPartUiState.OblaRexData::class.java.classLoader
        )
        val carrierId = source.readString()
        // A zero flag gives null with no further int; otherwise the next int is the zoom.
        val pickupDisplayZoom = if (source.readInt() != 0) source.readInt() else null
        val itemCoordinates =
            OblaRexPartUiState.OblaRexData.ItemCoordinates.CREATOR.createFromParcel(source)
        return OblaRexPartUiState.OblaRexData(
            price,
            summaries,
            obmeNoState,
            confirmationState,
            cancellationState,
            carrierId,
            pickupDisplayZoom,
            itemCoordinates
        )
    }

    override fun newArray(size: Int): Array<OblaRexPartUiState.OblaRexData?> {
        return arrayOfNulls(size)
    }
}
