/*
 * Runs one of three lead-screen actions, chosen by variant. Variant 0 fetches the lead and builds
 * a full SuccessState from it. If the fetch fails, it sets ErrorState instead. Variant 1 emits a
 * ToAdView navigation event, and any other value emits ToConversation. When a loaded lead is not
 * yet enabled, a LeadRefreshCoroutine is launched in the view model's scope with isRead true and
 * showError false, so the lead is marked read without showing an event to the user.
 */
package lead.ui

import addetail.state.AdState
import addetail.state.DetailItemState
import addetail.state.ErrorState
import addetail.state.MessageState
import addetail.state.NoteState
import addetail.state.ProjectState
import addetail.state.ReadButtonState
import addetail.state.ScoreState
import addetail.state.SenderState
import addetail.state.SuccessState
import addetail.state.ToAdView
import addetail.state.ToConversation
import androidx.lifecycle.viewModelScope
import app.scoring.DetailId
import app.scoring.LeadType
import app.scoring.Score
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.core.ad.AdSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LeadStateUpdater(val variant: Int, val viewModel: LeadViewModel, val leadId: String) {
    suspend fun run() {
        // For example, 0 loads the lead, 1 opens the ad view, and 2 or -1 both open the
        // conversation.
        when (variant) {
            0 -> updateState()
            1 -> emitAdView()
            else -> emitConversation()
        }
    }

    private suspend fun updateState() {
        val stateFlow = viewModel.stateFlow
        val leadResult = viewModel.repository.fetchLead(leadId = leadId)
        // A failed fetch replaces whatever state is present with ErrorState and stops. The success
        // branch is skipped.
        if (leadResult.isFailure) {
            stateFlow.update { ErrorState }
            return
        }
        val lead = leadResult.getOrThrow()
        // Each pass reads the current state and publishes the new SuccessState only if the flow
        // still holds that value. If another writer changed it in between, the whole mapping runs
        // again.
        while (true) {
            val oldState = stateFlow.value
            // Marks the lead as read in the background
            if (!lead.isEnabled) {
                viewModel.leadId?.let { id -> viewModel.viewModelScope.launch { LeadRefreshCoroutine(viewModel, id, true, false).run() } }
            }
            val adInfo = lead.adInfo
            val adState = AdState(
                adId = adInfo.id,
                adTitle = adInfo.title,
                adPrice = adInfo.price,
                adThumbnail = adInfo.thumbnail,
                cityName = adInfo.city
            )
            val sender = lead.sender
            val senderState = SenderState(
                userId = sender.userId,
                carCrm = sender.name,
                userEmail = sender.email,
                userPhone = sender.phone
            )
            val score = lead.score
            // A lead without a score leaves scoreState null.
            val scoreState = score?.let { buildScoreState(it) }
            val info = lead.info
            val projectState = ProjectState(info.hasRentalProfile, info.talviViaInfos)
            val messageState = MessageState(info.conversationId, info.date, info.message)
            // The read button starts idle, as ReadButtonState(false, true). A null note becomes an
            // empty string in NoteState.
            if (stateFlow.compareAndSet(oldState, SuccessState(lead.isEnabled, adState, senderState, scoreState, projectState, messageState, ReadButtonState(false, true), NoteState(false, false, lead.note ?: "")))) {
                return
            }
        }
    }

    /**
     * Chooses the title resource from leadType, with UNKNOWN reusing the buy title. It then maps
     * each score detail, in order, to a DetailItemState that keeps the detail's id.
     */
    private fun buildScoreState(score: Score): ScoreState {
        val scoreTitle = when (score.leadType) {
            LeadType.RENTAL -> StringIdTextResource(R.string.lead_score_title_rental, emptyList())
            LeadType.BUY -> StringIdTextResource(R.string.lead_score_title_buy, emptyList())
            LeadType.UNKNOWN -> StringIdTextResource(R.string.lead_score_title_buy, emptyList())
        }
        // Every detail text is a resource with an empty argument list. An empty details list gives
        // an empty detailItems list.
        return ScoreState(score = scoreTitle, tier = score.tier, detailItems = score.details.map { detail ->
            DetailItemState(id = detail.id, text = StringIdTextResource(when (detail.type) {
                DetailId.CURRENT_AD_LOW -> R.string.lead_score_details_current_ad_low
                DetailId.CURRENT_AD_MEDIUM -> R.string.lead_score_details_current_ad_medium
                DetailId.CURRENT_AD_HIGH -> R.string.lead_score_details_current_ad_high
                DetailId.CURRENT_AD_VERY_HIGH -> R.string.lead_score_details_current_ad_very_high
                DetailId.CONCURRENT_ADS_LOW -> R.string.lead_score_details_concurrent_ads_low
                DetailId.CONCURRENT_ADS_HIGH -> R.string.lead_score_details_concurrent_ads_high
                DetailId.IN_PROGRESS -> R.string.lead_score_details_in_progress
                DetailId.NOT_ELIGIBLE -> R.string.lead_score_details_not_eligible
                DetailId.NO_CONSENT -> R.string.lead_score_details_no_consent
                DetailId.SIMULATION_DONE -> R.string.lead_score_details_simulation_done
                DetailId.CASH_PURCHASE -> R.string.lead_score_details_cash_purchase
                DetailId.SHORT_DEADLINE -> R.string.lead_score_details_short_deadline
                // An UNKNOWN detail type reuses the in-progress text.
                DetailId.UNKNOWN -> R.string.lead_score_details_in_progress
            }, emptyList()))
        })
    }

    /**
     * Passes the view model's leadId together with the adViewNavigator and the CONTACT_CENTER
     * source.
     */
    private suspend fun emitAdView() {
        viewModel.events.emit(ToAdView(viewModel.userSession.adViewNavigator, leadId, AdSource.CONTACT_CENTER))
    }

    /**
     * Carries the conversationNavigator and the leadId to whoever collects the events.
     */
    private suspend fun emitConversation() {
        viewModel.events.emit(ToConversation(viewModel.userSession.conversationNavigator, leadId))
    }
}
