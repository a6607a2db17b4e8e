/*
 * Reports the BelvoTro delivery promotion screen to analytics. Every public event goes through
 * createTracking, which sends a legacy "search" event with path, step and category properties.
 * pageLoaded and acceptPressed also send a widget event through DomainTracker when
 * SearchFeatureFlags.WidgetTracking is enabled. All methods suspend, so they must be called from a
 * coroutine.
 */
package fr.ixvator.features.belvotro.tracking

import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

internal class BelvoTroTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val tagger: DomainTagger,
    private val categoriesUseCase: CategoriesUseCase,
) {

    /**
     * Step number "1" marks the entry; the widget event is a page load with action
     * event_confirmation and a null action value.
     */
    suspend fun pageLoaded(category: Category?) {
        createTracking(category, EVENT_STEP_NAME_DELIVERY_ENTRY, "1")
        if (SearchFeatureFlags.WidgetTracking.isEnabled) {
            domainTracker.sendPageLoad(
                planJourneyStepId = PLAN_JOURNEY_STEP_ID_DISPLAY,
                eventName = EVENT_NAME_SEARCH,
                datalayer = mapOf(
                    "project_name" to PROJECT_NAME_SEARCH_PROMOTE_DELIVERY,
                    "step_name" to STEP_NAME_AVAILABLE,
                    "action" to EVENT_CONFIRMATION_ACTION,
                    "action_value" to null,
                )
            )
        }
    }

    /**
     * Both CTA events share step number "2"; only accept also sends a widget click, with
     * action_value "accept".
     */
    suspend fun acceptPressed(category: Category?) {
        createTracking(category, EVENT_STEP_NAME_DELIVERY_CTA_ACCEPT, "2")
        if (SearchFeatureFlags.WidgetTracking.isEnabled) {
            domainTracker.sendClick(
                planJourneyStepId = PLAN_JOURNEY_STEP_ID_CTA_CLICK,
                eventName = EVENT_NAME_SEARCH,
                datalayer = mapOf(
                    "project_name" to PROJECT_NAME_SEARCH_PROMOTE_DELIVERY,
                    "step_name" to STEP_NAME_CTA_CLICK,
                    "action" to EVENT_CTA,
                    "action_value" to ACTION_VALUE_ACCEPT,
                )
            )
        }
    }

    /**
     * Sends only the legacy event, so no widget event is ever sent for ignore, whatever the flag
     * says.
     */
    suspend fun ignorePressed(category: Category?) =
        createTracking(category, EVENT_STEP_NAME_DELIVERY_CTA_IGNORE, "2")

    /**
     * Collects the properties in a map whose values may be null, then hands them to the tagger as
     * a legacy load with context "N".
     */
    suspend fun createTracking(category: Category?, stepName: String, stepNumber: String) {
        val context = mutableMapOf<String, String?>().apply {
            put("path", EVENT_PATH_DELIVERY)
            put("step_name", stepName)
            put("step_number", stepNumber)
            put(KEY_ENTRY_POINT, EVENT_ENTRY_POINT_HOME)

            put(
                "cat_id",
                category?.let {
                    // Prefers the parent's id, then the category's own id, and finally
                    // CategoryId.All as a string; a null category also falls back to All. Example:
                    // a subcategory whose parent has id "2" yields cat_id "2".
                    categoriesUseCase.parentOf(it)?.id ?: it.id ?: CategoryId.All.toString()
                } ?: CategoryId.All.toString(),
            )
            // Comparing with false excludes both a null category and a parent, so subcat_id is
            // added only for a non-parent category, next to its parent's cat_id.
            if (category?.isParent() == false) {
                put("subcat_id", category.id)
            }
        }
        tagger.send(
            LegacyDomainTrackingLoad(
                eventName = EVENT_NAME_SEARCH,
                context = "N",
                properties = context,
            )
        )
    }

    /**
     * Keys and values written into the tracking maps; changing any of them changes what is
     * reported for every event that uses it.
     */
    companion object {
        const val EVENT_STEP_NAME_DELIVERY_ENTRY = "search_promote_delivery_entry"
        const val EVENT_STEP_NAME_DELIVERY_CTA_ACCEPT = "search_promote_delivery_cta_accept"
        const val EVENT_STEP_NAME_DELIVERY_CTA_IGNORE = "search_promote_delivery_cta_ignore"
        const val EVENT_ENTRY_POINT_HOME = "home"
        const val EVENT_NAME_SEARCH = "search"
        const val KEY_ENTRY_POINT = "entry_point"
        const val EVENT_PATH_DELIVERY = "search_promote_delivery"
        const val EVENT_CTA = "event_cta"
        const val EVENT_CONFIRMATION_ACTION = "event_confirmation"
        const val PROJECT_NAME_SEARCH_PROMOTE_DELIVERY = "search_promote_delivery"
        const val STEP_NAME_AVAILABLE = "available"
        const val STEP_NAME_CTA_CLICK = "cta_click"
        const val ACTION_VALUE_ACCEPT = "accept"
        const val PLAN_JOURNEY_STEP_ID_DISPLAY = "search-widget_banner-display"
        const val PLAN_JOURNEY_STEP_ID_CTA_CLICK = "search-widget_banner-cta_click"
    }
}
