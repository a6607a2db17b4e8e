/*
 * Rebuilds a Success state from a parcel laid out as an element count, that many parcelables, then
 * an int flag for canLoadMore. Reading in any other order misaligns every field after it.
 */
package com.fenlelia.features.jobcandidatespace

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.toImmutableList

object JobApplicationsStateSuccessCreator : Parcelable.Creator<JobApplicationsState.Success> {
    override fun createFromParcel(source: Parcel): JobApplicationsState.Success {
        val size = source.readInt()
        val list = ArrayList<JobApplicationUIData?>(size)
        for (index in 0 until size) {
            // Elements may be null as readParcelable can return null; they are dropped below.
            list.add(source.readParcelable(JobApplicationsState.Success::class.java.classLoader))
        }
        // Null entries are dropped, so a count of 3 with one null read yields 2 applications.
        val items = list.filterNotNull().toImmutableList()
        val hasMoreItemsToLoad = source.readInt() != 0

        return JobApplicationsState.Success(
            applications = items,
            canLoadMore = hasMoreItemsToLoad
        )
    }

    override fun newArray(size: Int): Array<JobApplicationsState.Success?> = arrayOfNulls(size)
}
