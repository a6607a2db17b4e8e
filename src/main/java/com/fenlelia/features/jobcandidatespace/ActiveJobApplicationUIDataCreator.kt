/*
 * Rebuilds an Active application from a parcel: first a nullable id string, then the remaining
 * data through ActiveJobApplicationUIData.CREATOR, so the writer must use the same order.
 */
package com.fenlelia.features.jobcandidatespace

import android.os.Parcel
import android.os.Parcelable

object ActiveJobApplicationUIDataCreator : Parcelable.Creator<JobApplicationUIData.Active> {
    override fun createFromParcel(source: Parcel): JobApplicationUIData.Active =
        JobApplicationUIData.Active(
            id = source.readString(),
            data = ActiveJobApplicationUIData.CREATOR.createFromParcel(source)
        )

    override fun newArray(size: Int): Array<JobApplicationUIData.Active?> = arrayOfNulls(size)
}
