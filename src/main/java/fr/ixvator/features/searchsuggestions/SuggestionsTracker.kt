/*
 * Sends analytics for the search suggestions screen over two channels: legacy load and click
 * events go through the DomainTagger, and plan-journey page loads and clicks go through the
 * DomainTracker. Each public method turns one user action into an event name built from the
 * companion constants, using the caller and previous page where given, and sends at most one
 * event. Apart from the injected collaborators, nothing is stored between calls, so the methods
 * can be called in any order. onRecentSearchClicked is the only suspend method and the only one
 * that uses the category use case.
 */
package fr.ixvator.features.searchsuggestions

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.search.Category
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchPage
import fr.ixvator.search.model.KeywordSearchItem
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

class SuggestionsTracker @Inject constructor(
    private val tagger: DomainTagger,
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) {

    /**
     * The event name and the page type are separate constants that hold the same value,
     * "ecran_keyword".
     */
    fun onSuggestionsPageLoaded() {
        tagger.send(
            LegacyDomainTrackingLoad(
                eventName = EVENT_NAME_SUGGESTIONS,
                pageType = PAGE_TYPE_SUGGESTIONS
            )
        )
    }

    fun trackSuggestionClicked(
        suggestion: KeywordSearchItem,
        searchCaller: SearchCaller
    ) {
        // The concrete suggestion subtype picks the event. searchCaller only matters for
        // recent-search items, and default keyword items send nothing.
        when (suggestion) {
            is KeywordSearchItem.SavedSearchKeywordItem -> {
                tagger.send(
                    LegacyDomainTrackingClick(
                        eventName = EVENT_NAME_SAVED_SEARCH_KEYWORD,
                        eventStatus = "N"
                    )
                )
            }
            is KeywordSearchItem.DefaultKeywordItem -> {
                // No tracking for default keyword clicks
            }
            is KeywordSearchItem.RecentSearchRequestModelItem -> {
                // Only HOME gets the "accueil::" name. Every other caller falls back to the
                // "ad_search::" name.
                if (searchCaller == SearchCaller.HOME) {
                    tagger.send(
                        LegacyDomainTrackingClick(
                            eventName = EVENT_NAME_RECENT_SEARCH_FROM_HOME_KEYWORD,
                            eventStatus = "N"
                        )
                    )
                } else {
                    tagger.send(
                        LegacyDomainTrackingClick(
                            eventName = EVENT_NAME_RECENT_SEARCH_FROM_LISTING_KEYWORD,
                            eventStatus = "N"
                        )
                    )
                }
            }
            is KeywordSearchItem.SuggestionKeywordItem -> {
                tagger.send(
                    LegacyDomainTrackingClick(
                        eventName = EVENT_NAME_SUGGESTION_SEARCH_KEYWORD,
                        eventStatus = "N"
                    )
                )
            }
        }
    }

    fun onMoreCriteriaClicked(
        searchCaller: SearchCaller,
        previousPage: SearchPage
    ) {
        // A SEARCH_FILTERS previous page wins over the caller. For example, caller HOME with
        // previous page SEARCH_FILTERS sends "searchform::ecran_keyword::plus_critères", and the
        // return keeps the "accueil::" event from also firing.
        if (previousPage == SearchPage.SEARCH_FILTERS) {
            tagger.send(
                LegacyDomainTrackingClick(
                    eventName = "searchform::${EVENT_NAME_MORE_CRITERIA}",
                    eventStatus = "N"
                )
            )
            return
        }
        // If the previous page is not SEARCH_FILTERS and the caller is not HOME, nothing is sent.
        if (searchCaller == SearchCaller.HOME) {
            tagger.send(
                LegacyDomainTrackingClick(
                    eventName = "accueil::${EVENT_NAME_MORE_CRITERIA}",
                    eventStatus = "N"
                )
            )
        }
    }

    fun onSearchLoopClicked(
        searchCaller: SearchCaller,
        previousPage: SearchPage
    ) {
        // This uses the same precedence as onMoreCriteriaClicked, with only the event suffix
        // changed.
        if (previousPage == SearchPage.SEARCH_FILTERS) {
            tagger.send(
                LegacyDomainTrackingClick(
                    eventName = "searchform::${EVENT_NAME_SEARCH_LOOP_CLICK}",
                    eventStatus = "N"
                )
            )
            return
        }
        // If the previous page is not SEARCH_FILTERS and the caller is not HOME, no loop-click
        // event is sent.
        if (searchCaller == SearchCaller.HOME) {
            tagger.send(
                LegacyDomainTrackingClick(
                    eventName = "accueil::${EVENT_NAME_SEARCH_LOOP_CLICK}",
                    eventStatus = "N"
                )
            )
        }
    }

    /**
     * With a null category, only the four default tags are sent.
     */
    suspend fun onRecentSearchClicked(category: Category?) {
        // default values for path, step name, entry point and search keyword
        val tagMap = mapOf(
            "path" to PATH_CATEGORY_LIST,
            "step_name" to STEP_NAME_CATEGORY_LIST_RECENTSEARCH_CONFIRMATION,
            "entry_point" to ENTRY_POINT_SEARCH_FILTERS,
            RECENT_SEARCH_SEARCH_KEYWORD_KEY to null
        )

        // Map plus puts the category entries on top of the defaults, so a category key equal to a
        // default key replaces that default's value.
        val pageLoadTagMap = if (category != null) {
            val categoryTagMap = trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(category)
            tagMap + categoryTagMap
        } else {
            tagMap
        }

        // The page name resolves to
        // "search-category_menu-category_list_recentsearch_confirmation".
        domainTracker.sendPageLoad(
            pageName = CATEGORY_LIST_RECENTSEARCH_PLAN_JOURNEY_STEP_ID,
            businessContext = EVENT_NAME_SEARCH,
            tagMap = pageLoadTagMap
        )
    }

    @Suppress("VariableMaxLength")
    fun trackRecentSearchDeleted(searchCaller: SearchCaller) {
        // HOME maps to "accueil", and every other caller maps to "search".
        val entryPoint = when (searchCaller) {
            SearchCaller.HOME -> ENTRY_POINT_HOME
            else -> ENTRY_POINT_SEARCH
        }

        // The step name resolves to "search-search_bar_interactions-delete_recent_search". The
        // action_value key is always sent, with a null value.
        domainTracker.sendClick(
            planJourneyStepName = DELETE_RECENT_SEARCH_PLAN_JOURNEY_STEP_ID,
            businessContext = EVENT_NAME_SEARCH,
            tagMap = mapOf(
                "project_name" to DELETE_RECENT_SEARCH_PROJECT_NAME,
                "step_name" to DELETE_RECENT_SEARCH_STEP_NAME,
                "action" to DELETE_RECENT_SEARCH_ACTION,
                "action_value" to null,
                KEY_ENTRY_POINT to entryPoint
            )
        )
    }

    /**
     * The constants are exposed to tests so they can compare sent event names with these exact
     * values.
     */
    @VisibleForTesting
    companion object {
        // Data Tracking
        const val EVENT_NAME_SEARCH = "search"
        const val EVENT_NAME_SUGGESTIONS = "ecran_keyword"
        const val PAGE_TYPE_SUGGESTIONS = "ecran_keyword"

        const val EVENT_NAME_RECENT_SEARCH_FROM_HOME_KEYWORD = "accueil::recherche::recent_search"
        const val EVENT_NAME_RECENT_SEARCH_FROM_LISTING_KEYWORD = "ad_search::recherche::recent_search"

        const val EVENT_NAME_SEARCH_LOOP_CLICK = "ecran_keyword::rechercher"
        const val EVENT_NAME_MORE_CRITERIA = "ecran_keyword::plus_critères"
        const val EVENT_NAME_SEARCHFORM = "searchform"

        const val EVENT_NAME_RECENT_SEARCH_KEYWORD = "recent_search"
        const val EVENT_NAME_SUGGESTION_SEARCH_KEYWORD = "champ_keyword::suggestion"
        const val EVENT_NAME_SAVED_SEARCH_KEYWORD = "champ_keyword::saved_search::consult"
        const val EVENT_NAME_LISTING = "ad_search"

        // Event names
        const val EVENT_NAME_HOME = "accueil"
        const val EVENT_NAME_SEARCH_FRENCH = "recherche"

        const val RECENT_SEARCH_SEARCH_KEYWORD_KEY = "search_keyword"

        // Plan Journey
        const val PATH_CATEGORY_LIST = "category_list"
        const val STEP_NAME_CATEGORY_LIST_RECENTSEARCH_CONFIRMATION = "category_list_recentsearch_confirmation"
        /**
         * This string is built only from other compile-time constants, so it can itself be a
         * const.
         */
        const val CATEGORY_LIST_RECENTSEARCH_PLAN_JOURNEY_STEP_ID =
            "$EVENT_NAME_SEARCH-category_menu-$STEP_NAME_CATEGORY_LIST_RECENTSEARCH_CONFIRMATION"

        /**
         * This uses DELETE_RECENT_SEARCH_PROJECT_NAME and DELETE_RECENT_SEARCH_STEP_NAME, which
         * are declared further down. That works because const vals are resolved at compile time,
         * not in declaration order.
         */
        const val DELETE_RECENT_SEARCH_PLAN_JOURNEY_STEP_ID =
            "$EVENT_NAME_SEARCH-${DELETE_RECENT_SEARCH_PROJECT_NAME}_interactions-$DELETE_RECENT_SEARCH_STEP_NAME"

        const val KEY_ENTRY_POINT = "entry_point"
        /**
         * Entry point values reuse the event-name constants, so changing EVENT_NAME_HOME or
         * EVENT_NAME_SEARCH also changes what trackRecentSearchDeleted sends.
         */
        const val ENTRY_POINT_HOME = EVENT_NAME_HOME
        const val ENTRY_POINT_SEARCH = EVENT_NAME_SEARCH
        const val ENTRY_POINT_SEARCH_FILTERS = "search_filters"

        // Plan journey: Delete recent search event
        const val DELETE_RECENT_SEARCH_PROJECT_NAME = "search_bar"
        const val DELETE_RECENT_SEARCH_STEP_NAME = "delete_recent_search"
        const val DELETE_RECENT_SEARCH_ACTION = "event_confirmation"
    }
}
