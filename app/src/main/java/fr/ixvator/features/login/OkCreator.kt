/*
 * Restores the Ok singleton from a parcel, consuming the one int Ok writes so the parcel's read
 * position stays aligned.
 */
package fr.ixvator.features.login

import android.os.Parcel
import android.os.Parcelable

public class OkCreator : Parcelable.Creator<FinishLoginSuccess.Ok> {
    override fun createFromParcel(parcel: Parcel): FinishLoginSuccess.Ok {
        parcel.readInt()
        return FinishLoginSuccess.Ok
    }

    override fun newArray(size: Int): Array<FinishLoginSuccess.Ok?> {
        return arrayOfNulls(size)
    }
}
