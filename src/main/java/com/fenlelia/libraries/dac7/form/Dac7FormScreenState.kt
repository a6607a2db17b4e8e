/*
 * Holds the tax-number form's state (entered text, optional format error, save error and saving
 * flags) and writes it to a parcel field by field; reading back is delegated to
 * MultiParcelCreator.
 */
package com.fenlelia.libraries.dac7.form

import android.os.Parcel
import android.os.Parcelable
import pelnevik.MultiParcelCreator
import app.tax.form.OperationResult

data class Dac7FormScreenState(
    val taxNumber: String,
    val taxNumberFormatError: OperationResult?,
    val saveTinError: Boolean,
    val savingTin: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order: taxNumber, then a presence int followed by the error's name only when present, then
     * saveTinError and savingTin as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taxNumber)
        if (taxNumberFormatError == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(taxNumberFormatError.name)
        }
        dest.writeInt(if (saveTinError) 1 else 0)
        dest.writeInt(if (savingTin) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dac7FormScreenState> = MultiParcelCreator(1)
    }
}
