/*
 * Models the three states of the job applications screen. Only Success carries data: an immutable
 * list of applications and whether more can be fetched.
 */
package com.fenlelia.features.jobcandidatespace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.collections.immutable.ImmutableList

sealed interface JobApplicationsState: Parcelable {
    @Parcelize
    data object Loading : JobApplicationsState

    @Parcelize
    data object Error : JobApplicationsState

    @Parcelize
    data class Success(
        val applications: ImmutableList<JobApplicationUIData>,
        val canLoadMore: Boolean
    ) : JobApplicationsState
}
