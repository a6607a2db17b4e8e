/*
 * Rebuilds the singleton LoadingFiscalDataError from a parcel, returning that same object on every
 * read.
 */
package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcel
import android.os.Parcelable

class LoadingFiscalDataErrorCreator : Parcelable.Creator<Dac7FormError.LoadingFiscalDataError> {

    override fun createFromParcel(parcel: Parcel): Dac7FormError.LoadingFiscalDataError {
        // Reads and drops one int; the returned object does not depend on its value.
        parcel.readInt()
        return Dac7FormError.LoadingFiscalDataError
    }

    override fun newArray(size: Int): Array<Dac7FormError.LoadingFiscalDataError?> = arrayOfNulls(size)
}
