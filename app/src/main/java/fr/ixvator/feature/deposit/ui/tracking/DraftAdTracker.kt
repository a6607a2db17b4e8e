/*
 * Sends Tealium analytics events for the draft ad list and draft saving through the injected
 * TealiumTagger. Showing the list sends one page-load event. Deleting a draft, starting a new
 * deposit, continuing a draft and saving a draft each send a click event. Each method makes one
 * send call and returns whatever send returns.
 */
package fr.ixvator.feature.deposit.ui.tracking

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import javax.inject.Inject

/**
 * Proxy to post draft ads events
 */
class DraftAdTracker @Inject constructor(private val tealiumTagger: TealiumTagger) {

    /**
     * The only load event here: it pairs the draft path with a category value, while the click
     * events pair their path with the type flag.
     */
    fun trackDraftListShow() = tealiumTagger.send(TealiumLoad(DRAFT_AD_DRAFT_PATH, DRAFT_AD_CATEGORY_SELECT))

    fun trackDraftListDelete() = tealiumTagger.send(TealiumClick(DRAFT_AD_DELETE_DRAFT, DRAFT_AD_TYPE_NONE))

    fun trackDraftListNewDeposit() = tealiumTagger.send(TealiumClick(DRAFT_AD_DRAFT_NEW_PATH, DRAFT_AD_TYPE_NONE))

    fun trackDraftListClickDraft() = tealiumTagger.send(TealiumClick(DRAFT_AD_DRAFT_CONTINUE_PATH, DRAFT_AD_TYPE_NONE))

    fun trackDraftAdSaved() = tealiumTagger.send(TealiumClick(DRAFT_AD_DRAFT_SAVED, DRAFT_AD_TYPE_NONE))

    /**
     * Every click event uses the same type constant, so only the path constant tells them apart.
     */
    companion object {
        private const val DRAFT_AD_TYPE_NONE = "N"
        private const val DRAFT_AD_CATEGORY_SELECT = "annonce_deposer"
        private const val DRAFT_AD_DRAFT_PATH = "ad_depot::draft"
        private const val DRAFT_AD_DELETE_DRAFT = "ad_depot::draft::delete"
        private const val DRAFT_AD_DRAFT_NEW_PATH = "ad_depot::draft::new_deposit"
        private const val DRAFT_AD_DRAFT_CONTINUE_PATH = "ad_depot::draft::continue_deposit"
        private const val DRAFT_AD_DRAFT_SAVED = "ad_depot::D1_depot::draft_saved"
    }
}
