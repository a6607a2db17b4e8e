/*
 * Rebuilds the Loading screen-state singleton: one int is read to step past its entry, and the
 * same object is returned on every call.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcel
import android.os.Parcelable

public class LoadingStateCreator: Parcelable.Creator<RCXLAvailabilityConfirmedScreenState.Loading> {
    override fun createFromParcel(
        parcel: Parcel,
    ): RCXLAvailabilityConfirmedScreenState.Loading {
        // Consumes the marker written for the singleton
        parcel.readInt()
        return RCXLAvailabilityConfirmedScreenState.Loading
    }

    /**
     * Gives an array of nulls whose length equals size.
     */
    override fun newArray(
        size: Int,
    ): Array<RCXLAvailabilityConfirmedScreenState.Loading?> = arrayOfNulls(size)
}
