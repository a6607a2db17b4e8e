/*
 * Parcelable creator that restores the None event, returning its single shared object whatever the
 * parcel holds.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcel
import android.os.Parcelable

internal class EventNoneCreator : Parcelable.Creator<GalneMexPasswordState.Event.None> {
    override fun createFromParcel(parcel: Parcel): GalneMexPasswordState.Event.None {
        // Discards one int so the read position advances past it.
        parcel.readInt()
        return GalneMexPasswordState.Event.None
    }

    override fun newArray(size: Int): Array<GalneMexPasswordState.Event.None?> = arrayOfNulls(size)
}
