/*
 * Holds the five display fields of an inactive job application and parcels them by hand. It is a
 * trimmed set of the active fields, without image, salary, easy-apply or contract details.
 */
package com.fenlelia.features.jobcandidatespace

import android.os.Parcel
import android.os.Parcelable
import app.reasons.ParcelCreator

data class InActiveJobApplicationUIData(
    val title: String,
    val date: String?,
    val author: String,
    val location: String,
    val applicationDate: String?
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, which the reader must follow. The flags argument i
     * is not used.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(author)
        parcel.writeString(location)
        parcel.writeString(applicationDate)
    }

    companion object {

        // Shared creator; the index selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<InActiveJobApplicationUIData> =
            ParcelCreator(15) as Parcelable.Creator<InActiveJobApplicationUIData>
    }

}
