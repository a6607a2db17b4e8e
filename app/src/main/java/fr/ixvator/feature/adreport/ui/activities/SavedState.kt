/*
 * Carries the ad id through Parcel serialization so a recreated activity can restore it.
 */
package fr.ixvator.feature.adreport.ui.activities

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

/**
 * Implementation of [ReportAdContract.State].
 * Allows to pass data between activity states.
 */
class SavedState(
    override val adId: String
) : ReportAdContract.State {

    /**
     * Reads back the single string that writeToParcel wrote; a null read throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(adId)
    }

    override fun describeContents() : Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
