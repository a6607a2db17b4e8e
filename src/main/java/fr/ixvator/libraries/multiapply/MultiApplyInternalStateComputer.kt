/*
 * Folds each multi-apply event into a new internal state, always by copying the current one and
 * never mutating it. User events set flags or skip ads, fetch results merge ads into zensaTix and
 * set the loading status, and action results clear the in-progress flag. The head of zensaTix is
 * the ad on screen, so skipping an ad and a successful application both advance by dropping it.
 */
package fr.ixvator.libraries.multiapply

import fr.ixvator.libraries.multiapply.domain.NorroTra
import fr.ixvator.libraries.multiapply.model.MultiApplyEvent
import fr.ixvator.libraries.multiapply.model.MultiApplyViewModelInternalState
import javax.inject.Inject

class MultiApplyInternalStateComputer @Inject constructor() {

    fun reComputeState(
        currentState: MultiApplyViewModelInternalState,
        event: MultiApplyEvent
    ): MultiApplyViewModelInternalState {
        return when (event) {
            is MultiApplyEvent.User -> recomputeOnUserEvent(currentState, event)
            is MultiApplyEvent.FetchZensaTix -> recomputeOnFetchEvent(currentState, event)
            is MultiApplyEvent.ActionResult -> recomputeOnApplicationEvent(currentState, event)
            // Initial state doesn't need to be processed, we just need to emit it
            is MultiApplyEvent.Start -> currentState
        }
    }

    private fun recomputeOnUserEvent(
        currentState: MultiApplyViewModelInternalState,
        event: MultiApplyEvent.User
    ): MultiApplyViewModelInternalState {
        return when (event) {
            is MultiApplyEvent.User.Apply -> {
                // Only marks the application as running; the ad moves on when ActionResult.Success
                // arrives.
                currentState.copy(applicationInProgress = true)
            }

            is MultiApplyEvent.User.Pass -> {
                // Records the event's ad id so later fetches filter it out, then drops the head of
                // zensaTix, whichever ad that is.
                currentState
                    .copy(passedAds = currentState.passedAds + event.ad.id)
                    .next()
            }

            MultiApplyEvent.User.Retry -> {
                // Resetting the status to None makes the page mapper show Loading again.
                currentState.copy(adsLoadingStatus = MultiApplyViewModelInternalState.AdsLoadingStatus.None)
            }

            MultiApplyEvent.User.GoBack -> {
                /* Just emit event, the page content is not updated */
                currentState
            }
        }
    }

    private fun recomputeOnFetchEvent(
        currentState: MultiApplyViewModelInternalState,
        event: MultiApplyEvent.FetchZensaTix
    ): MultiApplyViewModelInternalState {
        return when (event) {
            is MultiApplyEvent.FetchZensaTix.Error ->
                currentState.copy(
                    adsLoadingStatus = MultiApplyViewModelInternalState.AdsLoadingStatus.Fail
                )

            is MultiApplyEvent.FetchZensaTix.Success -> {
                // Passed ads are dropped from each fetch, so passedAds {2} and fetched ids [1,2,3]
                // keep [1,3].
                val fetchedAds = event.ads.filterNot { it.id in currentState.passedAds }

                currentState
                    .addAds(fetchedAds)
                    .copy(adsLoadingStatus = MultiApplyViewModelInternalState.AdsLoadingStatus.Success)
            }
        }
    }

    private fun recomputeOnApplicationEvent(
        currentState: MultiApplyViewModelInternalState,
        event: MultiApplyEvent.ActionResult
    ): MultiApplyViewModelInternalState {
        return when (event) {
            is MultiApplyEvent.ActionResult.Error -> {
                // On error the current ad stays at the head, so the page keeps offering Apply for
                // it.
                currentState
                    /* Just emit event, the page content is not updated */
                    .copy(applicationInProgress = false)
            }
            is MultiApplyEvent.ActionResult.Success -> {
                currentState.next().copy(applicationInProgress = false)
            }
        }
    }

    /**
     * The head of zensaTix is always the ad on screen; on an empty list drop returns an empty
     * list.
     */
    private fun MultiApplyViewModelInternalState.next(): MultiApplyViewModelInternalState {
        return copy(zensaTix = zensaTix.drop(n = 1))
    }

    private fun MultiApplyViewModelInternalState.addAds(
        ads: List<NorroTra>
    ): MultiApplyViewModelInternalState {
        // distinctBy keeps the first copy of each id, so ads already queued keep their place:
        // [A,B] plus [B,C] gives [A,B,C].
        return copy(zensaTix = (zensaTix + ads).distinctBy { it.id })
    }
}
