package com.fenlelia.features.jobcandidatespace

import android.os.Parcel
import android.os.Parcelable

object JobApplicationsStateLoadingCreator : Parcelable.Creator<JobApplicationsState.Loading> {
    override fun createFromParcel(source: Parcel): JobApplicationsState.Loading {
        // Singleton: consume the int written for it and return the shared instance
        source.readInt()
        return JobApplicationsState.Loading
    }

    override fun newArray(size: Int): Array<JobApplicationsState.Loading?> = arrayOfNulls(size)
}
