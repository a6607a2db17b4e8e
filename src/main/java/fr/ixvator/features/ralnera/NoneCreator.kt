/*
 * Restores the single None event object from a parcel.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable

class NoneCreator: Parcelable.Creator<RalneraDashboardState.Event.None> {
    override fun createFromParcel(parcel: Parcel): RalneraDashboardState.Event.None {
        // Consumes and ignores one int so later reads stay aligned.
        parcel.readInt()
        return RalneraDashboardState.Event.None
    }

    override fun newArray(size: Int): Array<RalneraDashboardState.Event.None?> = arrayOfNulls<RalneraDashboardState.Event.None?>(size)
}
