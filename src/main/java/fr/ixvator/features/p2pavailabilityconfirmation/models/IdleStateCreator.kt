/*
 * Rebuilds the Idle screen-state singleton from a parcel, reading one marker int so later reads
 * stay aligned, and returns the shared object.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcel
import android.os.Parcelable

public class IdleStateCreator: Parcelable.Creator<RCXLAvailabilityConfirmedScreenState.Idle> {
    override fun createFromParcel(
        parcel: Parcel,
    ): RCXLAvailabilityConfirmedScreenState.Idle {
        // Consumes the marker written for the singleton
        parcel.readInt()
        return RCXLAvailabilityConfirmedScreenState.Idle
    }

    /**
     * Returns an all-null array of the requested length for typed-array reads.
     */
    override fun newArray(
        size: Int,
    ): Array<RCXLAvailabilityConfirmedScreenState.Idle?> = arrayOfNulls(size)
}
