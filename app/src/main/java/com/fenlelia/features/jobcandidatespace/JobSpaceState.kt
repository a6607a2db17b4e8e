/*
 * Models a screen's status as loading, loaded or error, each a parcelable data class carrying the
 * selected tab, so every state can report which tab is shown.
 */
package com.fenlelia.features.jobcandidatespace

import fr.ixvator.domains.jobapplicationspace.model.CandidateSpaceTab
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface JobSpaceState : Parcelable {

    val selectedTab: CandidateSpaceTab

    @Parcelize
    data class Loading(override val selectedTab: CandidateSpaceTab) : JobSpaceState

    @Parcelize
    data class Loaded(override val selectedTab: CandidateSpaceTab) : JobSpaceState

    @Parcelize
    data class Error(override val selectedTab: CandidateSpaceTab) : JobSpaceState
}
