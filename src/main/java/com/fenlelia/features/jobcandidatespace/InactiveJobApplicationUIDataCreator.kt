/*
 * Rebuilds an Inactive application from a parcel: first a nullable id string, then the remaining
 * data through InActiveJobApplicationUIData.CREATOR, so the writer must follow that same order.
 */
package com.fenlelia.features.jobcandidatespace

import android.os.Parcel
import android.os.Parcelable

object InactiveJobApplicationUIDataCreator : Parcelable.Creator<JobApplicationUIData.Inactive> {
    override fun createFromParcel(source: Parcel): JobApplicationUIData.Inactive =
        JobApplicationUIData.Inactive(
            id = source.readString(),
            data = InActiveJobApplicationUIData.CREATOR.createFromParcel(source)
        )

    override fun newArray(size: Int): Array<JobApplicationUIData.Inactive?> = arrayOfNulls(size)
}
