/*
 * Rebuilds an error event from a serialized TextResource. The non-null cast throws if the parcel
 * holds null at that position.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

internal class ErrorEventCreator : Parcelable.Creator<KbisPickerState.Event.Error> {
    override fun createFromParcel(parcel: Parcel) =
        KbisPickerState.Event.Error(parcel.readSerializable() as TextResource)

    override fun newArray(size: Int): Array<out KbisPickerState.Event.Error?> = arrayOfNulls(size)
}
