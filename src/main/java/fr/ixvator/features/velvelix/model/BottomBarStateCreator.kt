/*
 * Rebuilds a BottomBarState by reading its nine constructor arguments in the exact order they were
 * written. Prices come back as parcelables, text resources as serializables, booleans as ints
 * where non-zero is true, and the button state through its own creator. Reordering any step shifts
 * every later read.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.common.android.TextResource

class BottomBarStateCreator : Parcelable.Creator<BottomBarState> {
    override fun createFromParcel(parcel: Parcel): BottomBarState {
        return BottomBarState(
            parcel.readParcelable<Price>(BottomBarState::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as TextResource?,
            parcel.readInt() != 0,
            parcel.readParcelable<Price>(BottomBarState::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readSerializable() as TextResource?,
            BottomBarState.ButtonState.CREATOR.createFromParcel(parcel),
        )
    }
    override fun newArray(size: Int): Array<BottomBarState?> = arrayOfNulls(size)
}
