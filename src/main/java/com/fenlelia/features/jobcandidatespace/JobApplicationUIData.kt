/*
 * Wraps either an active or an inactive application with a shared id, so one list can hold both
 * kinds and the UI can tell them apart by subtype.
 */
package com.fenlelia.features.jobcandidatespace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface JobApplicationUIData: Parcelable {
    val id: String

    @Parcelize
    data class Active(
        override val id: String,
        val application: ActiveJobApplicationUIData,
    ): JobApplicationUIData

    @Parcelize
    data class Inactive(
        override val id: String,
        val application: InActiveJobApplicationUIData,
    ): JobApplicationUIData
}
