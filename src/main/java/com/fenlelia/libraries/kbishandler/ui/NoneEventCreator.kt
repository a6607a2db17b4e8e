/*
 * Returns the None singleton after reading and discarding one int, which keeps the parcel position
 * in step with the marker written for it.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.os.Parcel
import android.os.Parcelable

internal class NoneEventCreator : Parcelable.Creator<KbisPickerState.Event.None> {
    override fun createFromParcel(parcel: Parcel): KbisPickerState.Event.None {
        // Singletons are written as a single marker int
        parcel.readInt()
        return KbisPickerState.Event.None
    }

    override fun newArray(size: Int): Array<out KbisPickerState.Event.None?> = arrayOfNulls(size)
}
