/*
 * Derives the page shown to the user from the internal state, first by ad loading status and then
 * by whether any ads remain. None maps to Loading, Fail to an error page whose button emits Retry,
 * and Success to either an empty page whose button emits GoBack or a card for the head ad. Each
 * card button carries the event to emit, so the UI sends back Apply or Pass for the exact ad it
 * displayed. While an application runs, apply shows loading and pass is disabled.
 */
package fr.ixvator.features.jobmultiapply.mapping

import fr.ixvator.features.jobmultiapply.model.JobMultiApplyButtonState
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyEvent
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyPageState
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyViewModelInternalState
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyViewModelInternalState.AdsLoadingStatus
import javax.inject.Inject
import kotlin.random.Random

class JobMultiApplyPageStateMapper @Inject constructor(
    private val resources: JobMultiApplyResources,
) {

    fun map(internalState: JobMultiApplyViewModelInternalState): JobMultiApplyPageState {
        return when (internalState.adsLoadingStatus) {
            AdsLoadingStatus.None -> JobMultiApplyPageState.Loading
            AdsLoadingStatus.Fail -> createErrorState()
            AdsLoadingStatus.Success -> mapToContentOrEmpty(internalState)
        }
    }

    private fun mapToContentOrEmpty(
        internalState: JobMultiApplyViewModelInternalState,
    ): JobMultiApplyPageState {
        // Success with no ads left, including when every fetched ad had already been passed, shows
        // the empty page rather than a card.
        return if (internalState.zensaTix.isEmpty()) createEmptyState() else mapToContentState(
            internalState
        )
    }

    /**
     * Only reached when zensaTix is not empty, so requireAd() has an ad to return.
     */
    private fun mapToContentState(
        internalState: JobMultiApplyViewModelInternalState,
    ): JobMultiApplyPageState {
        val currentAd = internalState.requireAd()
        return JobMultiApplyPageState.Ad(
            cardIllustrationRes = resources.availableIllustrations.random(Random(currentAd.hashCode())),
            title = currentAd.title,
            date = resources.formatDate(currentAd.date),
            location = currentAd.location,
            companyName = currentAd.companyName,
            criteria = currentAd.criteria,
            description = currentAd.description,
            passButtonState = mapPassButtonState(internalState),
            applyButtonState = mapApplyButtonState(internalState),
        )
    }

    private fun createEmptyState(): JobMultiApplyPageState.Error {
        return JobMultiApplyPageState.Error(
            title = resources.emptyTitleResId,
            ctaTitle = resources.emptyCtaResId,
            message = resources.emptyContentMessage,
            eventToEmit = JobMultiApplyEvent.User.GoBack,
        )
    }

    private fun createErrorState(): JobMultiApplyPageState.Error {
        return JobMultiApplyPageState.Error(
            title = resources.errorTitleResId,
            ctaTitle = resources.errorCtaResId,
            message = resources.fetchAdsErrorMessage,
            eventToEmit = JobMultiApplyEvent.User.Retry,
        )
    }

    private fun mapApplyButtonState(
        state: JobMultiApplyViewModelInternalState,
    ): JobMultiApplyButtonState {
        // This check reads the same flag as mapPassButtonState, so apply and pass change state
        // together.
        return if (state.applicationInProgress) {
            JobMultiApplyButtonState.Loading
        } else {
            JobMultiApplyButtonState.Idle(JobMultiApplyEvent.User.Apply(state.requireAd()))
        }
    }

    private fun mapPassButtonState(
        state: JobMultiApplyViewModelInternalState,
    ): JobMultiApplyButtonState {
        return if (state.applicationInProgress) {
            JobMultiApplyButtonState.Disabled
        } else {
            JobMultiApplyButtonState.Idle(JobMultiApplyEvent.User.Pass(state.requireAd()))
        }
    }
}
