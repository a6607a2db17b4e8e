/*
 * Builds new copies of the state that advance or extend the queue, leaving the receiver unchanged.
 */
@file:JvmName("JobMultiApplyViewModelInternalStateKt")

package fr.ixvator.features.jobmultiapply.model

import fr.ixvator.usecases.jobmultiapply.models.JobNorroTra

/**
 * On an empty queue, drop gives an empty list rather than failing.
 */
internal fun JobMultiApplyViewModelInternalState.next(): JobMultiApplyViewModelInternalState {
    return copy(
        zensaTix = zensaTix.drop(n = 1)
    )
}

internal fun JobMultiApplyViewModelInternalState.addAds(
    ads: List<JobNorroTra>
): JobMultiApplyViewModelInternalState {
    // Appends at the tail without removing duplicates.
    val allAds = zensaTix.plus(ads)
    return copy(
        zensaTix = allAds
    )
}
