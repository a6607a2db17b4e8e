/*
 * Holds the ad id and chosen report motive index as the report form's state, as a Parcelable that
 * reads the two values back in the order they were written.
 */
package fr.ixvator.feature.adreport.ui.fragments.reportad

import android.os.Parcel
import android.os.Parcelable

class SavedState(
        override val adId : String,
        private val reportMotiveIndex : Int
) : ReportAdFormContract.State {

    override val selectedReportMotiveIndex : Int
        get() = reportMotiveIndex

    constructor(parcel: Parcel) : this (
            parcel.readString()!!,
            parcel.readInt()
    )

    /**
     * The id goes before the index because the Parcel constructor reads in that order; a null id
     * read back throws there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(adId)
        out.writeInt(reportMotiveIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
