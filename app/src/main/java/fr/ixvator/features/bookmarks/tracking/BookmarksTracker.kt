/*
 * Reports bookmark screen events for saved searches and saved ads. Every SavedSearchTracker call
 * goes unchanged to the injected instance through Kotlin interface delegation. Each track method
 * builds a fixed payload from the companion constants and sends it with
 * DomainTracker.sendPageLoad, keyed by a plan journey step id and the shared "search" event name.
 * Most saved-ads methods first send a legacy event through DomainTagger. The class holds no state,
 * so methods can be called in any order and any number of times, and each call sends its events
 * again.
 */
package fr.ixvator.features.bookmarks.tracking

import com.fenlelia.libraries.savedsearchtracking.EntryPoint
import com.fenlelia.libraries.savedsearchtracking.SavedSearchTracker
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * The class implements SavedSearchTracker by delegation and overrides none of its members, so a
 * caller injecting BookmarksTracker gets the library tracker's behaviour for those calls.
 */
class BookmarksTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val domainTracker: DomainTracker,
    private val savedSearchTracker: SavedSearchTracker,
) : SavedSearchTracker by savedSearchTracker {

    /**
     * Reports the tap that opens saved-search editing. It is the only method using
     * CLICK_CTA_ACTION; all the others send EVENT_CONFIRMATION_ACTION. It shares its step_name
     * with trackSavedSearchEdited, so the two events differ only by plan journey step id
     * (edit_entry versus edit_confirmation) and by action.
     */
    fun trackEditSavedSearchClicked() {
        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_EDIT_ENTRY,
            eventName = EVENT_NAME_SEARCH,
            datalayer = mapOf(
                "project_name" to SAVED_SEARCH_PROJECT_NAME,
                "step_name" to SAVED_SEARCH_STEP_NAME_EDIT,
                "action" to CLICK_CTA_ACTION,
                KEY_ENTRY_POINT to SAVED_SEARCH_ENTRY_POINT,
            ),
        )
    }

    /**
     * Saved-search methods send only the step event; none of them goes through domainTagger.
     */
    fun trackDeleteSavedSearchClicked() {
        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_DELETE,
            eventName = EVENT_NAME_SEARCH,
            datalayer = mapOf(
                "project_name" to SAVED_SEARCH_PROJECT_NAME,
                "step_name" to SAVED_SEARCH_STEP_NAME_DELETE,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to SAVED_SEARCH_ENTRY_POINT,
            ),
        )
    }

    fun trackSavedSearchesDisplayed() {
        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_DISPLAY,
            eventName = EVENT_NAME_SEARCH,
            datalayer = mapOf(
                "project_name" to SAVED_SEARCH_PROJECT_NAME,
                "step_name" to SAVED_SEARCH_STEP_NAME_DISPLAY,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to SAVED_SEARCH_ENTRY_POINT,
            ),
        )
    }

    /**
     * Sends the legacy page load first, then the step event. The legacy eventName carries the entry
     * point value and pageType carries the page type value, so swapping them changes what is
     * reported.
     */
    fun trackRenveLioDisplayed() {
        // Unlike the other saved-ads methods, this sends a LegacyDomainTrackingLoad rather than a
        // click, so it has no click type.
        domainTagger.send(
            LegacyDomainTrackingLoad(
                eventName = ENTRY_POINT_SAVED_ADS,
                pageType = PAGE_TYPE_SAVED_ADS,
            ),
        )
        // project_name here is EVENT_NAME_SAVED_ADS, not SAVED_ADS_PROJECT_NAME, and the same
        // holds in every saved-ads method. Both hold "saved_ads", so the sent value matches, but
        // editing only SAVED_ADS_PROJECT_NAME would not change any payload.
        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_ADS_PLAN_JOURNEY_STEP_ID_DISPLAY,
            eventName = EVENT_NAME_SEARCH,
            datalayer = mapOf(
                "project_name" to EVENT_NAME_SAVED_ADS,
                "step_name" to SAVED_ADS_STEP_NAME_DISPLAY,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to ENTRY_POINT_SAVED_ADS,

            ),
        )
    }

    /**
     * Each saved-ads action sends a legacy click with click type "N" before the step event; both
     * are sent on every call.
     */
    fun trackDeleteRenveLioClicked() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = EVENT_NAME_SAVED_ADS_DELETION,
                clickType = "N",
            ),
        )

        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_ADS_PLAN_JOURNEY_STEP_ID_DELETE,
            eventName = EVENT_NAME_SEARCH,
            datalayer = mapOf(
                "project_name" to EVENT_NAME_SAVED_ADS,
                "step_name" to SAVED_ADS_STEP_NAME_DELETE,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to ENTRY_POINT_SAVED_ADS,
            ),
        )
    }

    fun trackConsultSavedAdClicked() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = EVENT_NAME_SAVED_ADS_CONSULT,
                clickType = "N",
            ),
        )
        // The flag is checked at each call of this method. When it is off, only the legacy consult
        // click above is sent and no step event follows.
        if (SearchRemoteFeatureFlags.BookmarkNewTrackingConsultReply.isEnabled) {
            domainTracker.sendPageLoad(
                planJourneyStepId = SAVED_ADS_PLAN_JOURNEY_STEP_ID_CONSULT,
                eventName = EVENT_NAME_SEARCH,
                datalayer = mapOf(
                    "project_name" to EVENT_NAME_SAVED_ADS,
                    "step_name" to SAVED_ADS_STEP_NAME_CONSULT,
                    "action" to EVENT_CONFIRMATION_ACTION,
                    KEY_ENTRY_POINT to ENTRY_POINT_SAVED_ADS,
                ),
            )
        }
    }

    /**
     * A cancelled deletion is reported as a restore in the legacy click. The step event instead
     * uses SAVED_ADS_PLAN_JOURNEY_STEP_ID_ADD and SAVED_ADS_STEP_NAME_ADD, so the step event
     * reports it as an add.
     */
    fun trackDeleteRenveLioCanceled() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = EVENT_NAME_SAVED_AD_RESTORE,
                clickType = "N",
            ),
        )

        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_ADS_PLAN_JOURNEY_STEP_ID_ADD,
            eventName = EVENT_NAME_SEARCH,
            datalayer = mapOf(
                "project_name" to EVENT_NAME_SAVED_ADS,
                "step_name" to SAVED_ADS_STEP_NAME_ADD,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to ENTRY_POINT_SAVED_ADS,
            ),
        )
    }

    fun trackReplyClicked() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = BUTTON_AD_REPLY,
                clickType = "N",
            ),
        )
        // Same gate as trackConsultSavedAdClicked: the reply legacy click is always sent, and the
        // reply step event is sent only while BookmarkNewTrackingConsultReply is enabled.
        if (SearchRemoteFeatureFlags.BookmarkNewTrackingConsultReply.isEnabled) {
            domainTracker.sendPageLoad(
                planJourneyStepId = SAVED_ADS_PLAN_JOURNEY_STEP_ID_REPLY,
                eventName = EVENT_NAME_SEARCH,
                datalayer = mapOf(
                    "project_name" to EVENT_NAME_SAVED_ADS,
                    "step_name" to SAVED_ADS_STEP_NAME_REPLY,
                    "action" to EVENT_CONFIRMATION_ACTION,
                    KEY_ENTRY_POINT to ENTRY_POINT_SAVED_ADS,
                ),
            )
        }
    }

    /**
     * Confirms a completed edit. It pairs with trackEditSavedSearchClicked, which reports entering
     * the same step_name with the click action.
     */
    fun trackSavedSearchEdited() {
        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_EDIT_CONFIRMATION,
            eventName = EVENT_NAME_SEARCH,
            datalayer = mapOf(
                "project_name" to SAVED_SEARCH_PROJECT_NAME,
                "step_name" to SAVED_SEARCH_STEP_NAME_EDIT,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to SAVED_SEARCH_ENTRY_POINT,
            ),
        )
    }

    /**
     * Despite the "on" prefix, it sends one step event like the track methods, confirming that a
     * saved search was added.
     */
    fun onSavedSearchAdded() {
        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_ADD,
            eventName = EVENT_NAME_SEARCH,
            datalayer = mapOf(
                "project_name" to SAVED_SEARCH_PROJECT_NAME,
                "step_name" to SAVED_SEARCH_STEP_NAME_ADD,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to SAVED_SEARCH_ENTRY_POINT,
            ),
        )
    }

    /**
     * These strings are the values written into the payloads, so changing one changes what is
     * reported by every method that uses it.
     */
    @VisibleForTesting
    companion object {
        const val ENTRY_POINT_SAVED_ADS = "saved_ads"
        const val PAGE_TYPE_SAVED_ADS = "annonces_sauvegardees"
        const val PAGE_TYPE_SAVED_SEARCH = "saved_search"
        /**
         * KEY_ENTRY_POINT is the only payload key kept as a constant. "project_name", "step_name"
         * and "action" are written inline in each map, so renaming one of them means editing every
         * method.
         */
        const val KEY_ENTRY_POINT = "entry_point"

        /**
         * Every step event uses this as eventName for both saved searches and saved ads; the
         * feature is told apart by the project_name payload key.
         */
        const val EVENT_NAME_SEARCH = "search"

        // A.X tracking project names
        const val SAVED_SEARCH_PROJECT_NAME = "saved_search"
        const val SAVED_ADS_PROJECT_NAME = "saved_ads"

        // A.X tracking step names
        const val SAVED_SEARCH_STEP_NAME_DISPLAY = "saved_search_display"
        const val SAVED_SEARCH_STEP_NAME_ADD = "saved_search_add"
        const val SAVED_SEARCH_STEP_NAME_DELETE = "saved_search_delete"
        const val SAVED_SEARCH_STEP_NAME_EDIT = "saved_search_edit"
        const val SAVED_ADS_STEP_NAME_DISPLAY = "saved_ads_display"
        const val SAVED_ADS_STEP_NAME_DELETE = "saved_ads_delete"
        const val SAVED_ADS_STEP_NAME_CONSULT = "saved_ads_consult"
        const val SAVED_ADS_STEP_NAME_ADD = "saved_ads_add"
        const val SAVED_ADS_STEP_NAME_REPLY = "saved_ads_reply"

        // A.X tracking plan_journey_step_ids
        const val SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_DISPLAY = "search-saved_search-display"
        /**
         * Each id joins "search", the project name and a step with hyphens, for example
         * "search-saved_ads-reply".
         */
        const val SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_ADD = "search-saved_search-add"
        const val SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_DELETE = "search-saved_search-delete"
        const val SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_EDIT_CONFIRMATION =
            "search-saved_search-edit_confirmation"
        const val SAVED_SEARCH_PLAN_JOURNEY_STEP_ID_EDIT_ENTRY = "search-saved_search-edit_entry"
        const val SAVED_ADS_PLAN_JOURNEY_STEP_ID_DISPLAY = "search-saved_ads-display"
        const val SAVED_ADS_PLAN_JOURNEY_STEP_ID_DELETE = "search-saved_ads-delete"
        const val SAVED_ADS_PLAN_JOURNEY_STEP_ID_CONSULT = "search-saved_ads-consult"
        const val SAVED_ADS_PLAN_JOURNEY_STEP_ID_ADD = "search-saved_ads-add"
        const val SAVED_ADS_PLAN_JOURNEY_STEP_ID_REPLY = "search-saved_ads-reply"

        // A.X tracking actions
        const val CLICK_CTA_ACTION = "click_cta"
        const val EVENT_CONFIRMATION_ACTION = "event_confirmation"

        // A.X tracking entry points
        const val SAVED_SEARCH_ENTRY_POINT = "saved_search"

        // Old tracking events names
        const val EVENT_NAME_SAVED_ADS = "saved_ads"
        /**
         * Legacy names nest sub-actions with "::". For example, the restore event
         * "saved_ads::delete::cancel" extends the deletion name with "::cancel".
         */
        const val EVENT_NAME_SAVED_ADS_DELETION = "saved_ads::delete"
        const val EVENT_NAME_SAVED_ADS_CONSULT = "saved_ads::consult"
        const val EVENT_NAME_SAVED_AD_RESTORE = "saved_ads::delete::cancel"
        const val BUTTON_AD_REPLY = "saved_ads::reply"
    }
}
