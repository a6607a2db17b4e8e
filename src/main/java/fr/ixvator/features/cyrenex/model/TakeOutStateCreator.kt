/*
 * Rebuilds a TakeOutState from two ints read in order, one for each constructor argument.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

class TakeOutStateCreator : Parcelable.Creator<PageState.Display.TakeOutState> {
    override fun createFromParcel(parcel: Parcel): PageState.Display.TakeOutState {
        // Any nonzero int becomes true, so the ints 1 then 0 give (true, false).
        return PageState.Display.TakeOutState(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<PageState.Display.TakeOutState?> = arrayOfNulls(size)
}
