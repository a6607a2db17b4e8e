/*
 * Rebuilds an item's coordinates from a parcel as two consecutive doubles.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable

public class ItemCoordinatesCreator :
    Parcelable.Creator<OblaRexPartUiState.OblaRexData.ItemCoordinates> {
    /**
     * Arguments evaluate in written order, so latitude takes the first double and longitude the
     * second.
     */
    override fun createFromParcel(source: Parcel):
        OblaRexPartUiState.OblaRexData.ItemCoordinates =
        OblaRexPartUiState.OblaRexData.ItemCoordinates(
            latitude = source.readDouble(),
            longitude = source.readDouble()
        )


    override fun newArray(size: Int): Array<OblaRexPartUiState.OblaRexData.ItemCoordinates?> {
        return arrayOfNulls(size)
    }
}
