/*
 * Reducer that turns each multi-apply event into a new internal state, built with `copy` from the
 * current one. reComputeState dispatches on the event's kind to one helper, and each helper
 * narrows again on the concrete subtype. The displayed ad is the head of zensaTix: `next` drops it
 * after a pass or a successful application, and `addAds` merges fetched ads without duplicate ids.
 * passedAds links Pass to later fetches, which filter those ids out.
 */
package fr.ixvator.features.jobmultiapply

import fr.ixvator.features.jobmultiapply.model.JobMultiApplyEvent
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyViewModelInternalState
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyViewModelInternalState.AdsLoadingStatus
import fr.ixvator.usecases.jobmultiapply.models.JobNorroTra
import javax.inject.Inject

class MultiApplyInternalStateComputer @Inject constructor() {

    fun reComputeState(
        currentState: JobMultiApplyViewModelInternalState,
        event: JobMultiApplyEvent,
    ): JobMultiApplyViewModelInternalState {
        var newState = currentState
        when (event) {
            is JobMultiApplyEvent.User -> newState = recomputeOnUserEvent(newState, event)
            is JobMultiApplyEvent.FetchZensaTix -> newState = recomputeOnFetchEvent(newState, event)
            is JobMultiApplyEvent.JobApplication -> newState = recomputeOnApplicationEvent(newState, event)
            JobMultiApplyEvent.Start -> { /* no-op */ }
        }
        return newState
    }

    /**
     * Apply only marks an application as running; its outcome comes back later as a JobApplication
     * event, which clears the flag.
     */
    private fun recomputeOnUserEvent(
        currentState: JobMultiApplyViewModelInternalState,
        event: JobMultiApplyEvent.User,
    ): JobMultiApplyViewModelInternalState {
        var newState = currentState
        when (event) {
            is JobMultiApplyEvent.User.Apply -> newState = newState.copy(applicationInProgress = true)
            is JobMultiApplyEvent.User.Pass -> {
                // The id is recorded before advancing so that later fetch results drop this ad.
                newState = newState.copy(passedAds = newState.passedAds + event.ad.id)
                // The shown ad is always the head of zensaTix, so passing drops it; on an empty
                // list drop(1) yields an empty list.
                newState = newState.next()
            }
            // Resetting to None makes the page mapper show Loading, while ads already fetched are
            // kept.
            JobMultiApplyEvent.User.Retry -> {
                newState = newState.copy(adsLoadingStatus = AdsLoadingStatus.None)
            }
            JobMultiApplyEvent.User.GoBack -> { /* no-op */
            }
        }
        return newState
    }

    private fun recomputeOnFetchEvent(
        currentState: JobMultiApplyViewModelInternalState,
        event: JobMultiApplyEvent.FetchZensaTix,
    ): JobMultiApplyViewModelInternalState {
        var newState: JobMultiApplyViewModelInternalState
        when (event) {
            is JobMultiApplyEvent.FetchZensaTix.Success -> {
                // Skip ads the user has already passed
                val newAds =
                    event.ads.filterNot { ad -> currentState.passedAds.contains(ad.id) }
                // Example: held [A, B], fetched [B, C, D] with D passed gives newAds [B, C] and
                // merged [A, B, C].
                newState = currentState.addAds(newAds)
                // Status becomes Success even when nothing new remains; if zensaTix is then empty,
                // the page mapper shows the empty page.
                newState = newState.copy(adsLoadingStatus = AdsLoadingStatus.Success)
            }
            is JobMultiApplyEvent.FetchZensaTix.Error -> {
                // On failure the ads already held stay in zensaTix, and only the status changes.
                newState = currentState.copy(adsLoadingStatus = AdsLoadingStatus.Fail)
            }
        }
        return newState
    }

    private fun recomputeOnApplicationEvent(
        currentState: JobMultiApplyViewModelInternalState,
        event: JobMultiApplyEvent.JobApplication,
    ): JobMultiApplyViewModelInternalState {
        var newState: JobMultiApplyViewModelInternalState
        when (event) {
            is JobMultiApplyEvent.JobApplication.Error -> {
                newState = currentState.copy(applicationInProgress = false)
            }
            is JobMultiApplyEvent.JobApplication.Success -> {
                newState = currentState.next().copy(applicationInProgress = false)
            }
        }
        return newState
    }

    /**
     * Advances past the current ad; zensaTix[0] is always the one displayed.
     */
    private fun JobMultiApplyViewModelInternalState.next(): JobMultiApplyViewModelInternalState {
        return this.copy(zensaTix = this.zensaTix.drop(1))
    }

    /**
     * Held ads go first, so on a duplicate id the copy already held wins, including the ad on
     * screen, and the head does not move.
     */
    private fun JobMultiApplyViewModelInternalState.addAds(
        ads: List<JobNorroTra>,
    ): JobMultiApplyViewModelInternalState {
        // Keep only the first ad for each id
        val cleansedAds = (zensaTix + ads).distinctBy { it.id }
        return this.copy(zensaTix = cleansedAds)
    }
}
