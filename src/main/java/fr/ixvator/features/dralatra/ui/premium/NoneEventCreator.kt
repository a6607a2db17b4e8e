/*
 * Returns the single None navigation event when unparcelling, reading and discarding one int first
 * so the parcel's read position stays aligned with what was written.
 */
package fr.ixvator.features.dralatra.ui.premium

import android.os.Parcel
import android.os.Parcelable

class NoneEventCreator : Parcelable.Creator<UpsellState.NavigationEvent.None> {
    override fun createFromParcel(parcel: Parcel): UpsellState.NavigationEvent.None =
        UpsellState.NavigationEvent.None.also {
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<UpsellState.NavigationEvent.None?> = arrayOfNulls(size)
}
