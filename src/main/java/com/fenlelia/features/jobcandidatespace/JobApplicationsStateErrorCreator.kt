package com.fenlelia.features.jobcandidatespace

import android.os.Parcel
import android.os.Parcelable

object JobApplicationsStateErrorCreator : Parcelable.Creator<JobApplicationsState.Error> {
    override fun createFromParcel(source: Parcel): JobApplicationsState.Error {
        // Singleton: consume the int written for it and return the shared instance
        source.readInt()
        return JobApplicationsState.Error
    }

    override fun newArray(size: Int): Array<JobApplicationsState.Error?> = arrayOfNulls(size)
}
