/*
 * Builds the page shown to the user from the internal state. A loading status of None gives
 * Loading, and Fail gives an error page with a Retry action. Success gives either an empty page or
 * the head ad of zensaTix with its two buttons. Button states follow applicationInProgress, and
 * each idle button carries the event it sends back for the current ad.
 */
package fr.ixvator.libraries.multiapply.mapping

import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.multiapply.model.MultiApplyButtonState
import fr.ixvator.libraries.multiapply.model.MultiApplyEvent
import fr.ixvator.libraries.multiapply.model.MultiApplyPageState
import fr.ixvator.libraries.multiapply.model.MultiApplyViewModelInternalState
import javax.inject.Inject
import kotlin.random.Random

internal class MultiApplyPageStateMapper @Inject constructor(
    private val resources: MultiApplyResources
) {

    fun map(
        internalState: MultiApplyViewModelInternalState
    ): MultiApplyPageState {
        return when (internalState.adsLoadingStatus) {
            MultiApplyViewModelInternalState.AdsLoadingStatus.None -> MultiApplyPageState.Loading
            MultiApplyViewModelInternalState.AdsLoadingStatus.Success -> mapToContentOrEmpty(
                internalState
            )

            MultiApplyViewModelInternalState.AdsLoadingStatus.Fail -> createErrorState()
        }
    }

    private fun mapToContentOrEmpty(internalState: MultiApplyViewModelInternalState): MultiApplyPageState {
        // An empty list gives the empty page even after a successful fetch.
        return if (internalState.zensaTix.isEmpty()) {
            createEmptyState()
        } else {
            mapToContentState(internalState)
        }
    }

    private fun mapToContentState(
        internalState: MultiApplyViewModelInternalState
    ): MultiApplyPageState {
        // Only reached with a non-empty zensaTix list, so requireAd has an ad to return.
        val ad = internalState.requireAd()
        // Seeding Random with the ad's hashCode picks the same illustration for an ad with an
        // unchanged hash on every remap, instead of a new one on each state change.
        return MultiApplyPageState.Ad(
            illustration = resources.availableIllustrations.random(Random(ad.hashCode())),
            title = ad.title,
            date = resources.formatDate(ad.date),
            location = ad.location,
            companyName = ad.ownerCompanyName,
            criteria = ad.criteria,
            description = ad.description,
            passButton = mapPassButtonState(internalState),
            applyButton = mapApplyButtonState(internalState)
        )
    }

    private fun createEmptyState() = MultiApplyPageState.Empty(
        title = TextResource.fromStringId(resources.emptyTitleResId),
        body = TextResource.fromStringId(resources.emptyMessageResId)
    )

    /**
     * Retry is handed to the error page; the state computer turns it into loading status None,
     * which maps back to Loading.
     */
    private fun createErrorState() = MultiApplyPageState.Error(
        resources.errorTitleResId,
        resources.errorCtaResId,
        resources.fetchAdsErrorMessage,
        MultiApplyEvent.User.Retry
    )

    private fun mapApplyButtonState(state: MultiApplyViewModelInternalState): MultiApplyButtonState {
        // While an application runs, apply shows Loading and pass shows Disabled, and neither
        // state carries an event.
        return if (state.applicationInProgress) {
            MultiApplyButtonState.Loading
        } else {
            MultiApplyButtonState.Idle(MultiApplyEvent.User.Apply(state.requireAd()))
        }
    }

    private fun mapPassButtonState(state: MultiApplyViewModelInternalState): MultiApplyButtonState {
        return if (state.applicationInProgress) {
            MultiApplyButtonState.Disabled
        } else {
            MultiApplyButtonState.Idle(MultiApplyEvent.User.Pass(state.requireAd()))
        }
    }
}
