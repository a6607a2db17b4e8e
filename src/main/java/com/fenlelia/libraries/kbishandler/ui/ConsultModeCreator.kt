/*
 * Rebuilds the consult mode from a parcel in a fixed order: seller id, file name, an optional
 * fallback intent, then an optional serialized error. A null seller id or file name throws at the
 * !! checks.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

internal class ConsultModeCreator : Parcelable.Creator<KbisPickerState.Mode.Consult> {
    override fun createFromParcel(parcel: Parcel) = KbisPickerState.Mode.Consult(
        sellerId = parcel.readString()!!,
        fileName = parcel.readString()!!,
        fileIntentFallback = parcel.readParcelable<Intent>(KbisPickerState.Mode.Consult::class.java.classLoader),
        error = parcel.readSerializable() as TextResource?
    )

    override fun newArray(size: Int): Array<out KbisPickerState.Mode.Consult?> = arrayOfNulls(size)
}
