/*
 * Rebuilds the pick mode from its only field, an optional serialized TextResource error that may
 * be null.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

internal class PickModeCreator : Parcelable.Creator<KbisPickerState.Mode.Pick> {
    override fun createFromParcel(parcel: Parcel) = KbisPickerState.Mode.Pick(
        error = parcel.readSerializable() as TextResource?
    )

    override fun newArray(size: Int): Array<out KbisPickerState.Mode.Pick?> = arrayOfNulls(size)
}
