/*
 * Rebuilds the picker state by reading the mode, then the loading flag as a nonzero int, then the
 * event. A null mode or event throws at the !! checks.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.os.Parcel
import android.os.Parcelable

internal class KbisPickerStateCreator : Parcelable.Creator<KbisPickerState> {
    override fun createFromParcel(parcel: Parcel) = KbisPickerState(
        mode = parcel.readParcelable(KbisPickerState::class.java.classLoader)!!,
        isLoading = parcel.readInt() != 0,
        event = parcel.readParcelable(KbisPickerState::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<out KbisPickerState?> = arrayOfNulls(size)
}
