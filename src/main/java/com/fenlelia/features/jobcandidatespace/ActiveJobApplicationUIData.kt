/*
 * Holds the display fields of an active job application and writes them into a Parcel by hand. A
 * shared ParcelCreator reads them back.
 */
package com.fenlelia.features.jobcandidatespace

import android.os.Parcel
import android.os.Parcelable
import app.reasons.ParcelCreator

data class ActiveJobApplicationUIData(
    val imageUrl: String?,
    val title: String,
    val date: String?,
    val salary: String?,
    val author: String,
    val isEasyApply: Boolean,
    val location: String,
    val contractType: String,
    val subject: String,
    val applicationDate: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and a Parcel must be read back in the same order.
     * Adding or moving a field needs the matching change on the read side. Nullable strings are
     * written as null.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(salary);
        dest.writeString(author);
        // The flag is stored as an Int: 1 for true, 0 for false.
        dest.writeInt((if (isEasyApply) 1 else 0));
        dest.writeString(location);
        dest.writeString(contractType);
        dest.writeString(subject);
        dest.writeString(applicationDate);
    }

    companion object {

        // Shared creator; the index selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveJobApplicationUIData> =
            ParcelCreator(14) as Parcelable.Creator<ActiveJobApplicationUIData>
    }

}
