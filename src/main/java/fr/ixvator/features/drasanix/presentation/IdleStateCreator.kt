/*
 * Restores the Idle singleton from a parcel, reading and discarding one int so the parcel position
 * moves past it.
 */
package fr.ixvator.features.drasanix.presentation

import android.os.Parcel
import android.os.Parcelable

public class IdleStateCreator : Parcelable.Creator<DrasaNixRequestState.Idle> {
    public override fun createFromParcel(parcel: Parcel): DrasaNixRequestState.Idle {
        parcel.readInt()
        return DrasaNixRequestState.Idle
    }

    public override fun newArray(size: Int): Array<DrasaNixRequestState.Idle?> {
        return arrayOfNulls(size)
    }
}
