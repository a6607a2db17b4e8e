/*
 * Turns search-form user actions into legacy tracking events and sends each one through the
 * injected DomainTagger. Each method builds a LegacyDomainTrackingLoad or
 * LegacyDomainTrackingClick, or gets one from LegacyTealiumUtils, and sends it right away. Event
 * names are made from the constants below, joined with "::". The class keeps no state beyond the
 * tagger, so its methods can be called in any order. For some events the name depends on the
 * caller and the previous page, checked in a fixed priority.
 */
package fr.ixvator.libraries.searchfilterscompose.tracking

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.search.Category
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchPage
import fr.ixvator.libraries.legacytracking.LegacyTealiumUtils
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

class SearchFormTracker
@Inject constructor(
    private val tagger: DomainTagger
) {

    fun onSearchFormLoaded() {
        tagger.send(
            LegacyDomainTrackingLoad(
                EVENT_NAME_SEARCH_FORM,
                PAGE_TYPE_SEARCH_FORM
            )
        )
    }

    // Builds the page name from KEY_SEARCH_FORM plus the switch state, so true gives
    // "search_form::shippable::on" and false gives "search_form::shippable::off".
    fun trackDeliverySwitchClick(isEnabled: Boolean) {
        val state = if (isEnabled) "::shippable::on" else "::shippable::off"
        val pageName = "$KEY_SEARCH_FORM$state"
        tagger.send(
            LegacyDomainTrackingClick(
                pageName,
                "N",
            )
        )
    }

    fun trackSavedSearchSaveClick() {
        tagger.send(
            LegacyDomainTrackingClick(
                EVENT_NAME_SAVE_SEARCH_ADVANCED_SEARCH_SAVE,
                "N",
                "7",
                "link",
            )
        )
    }

    // Picks the fail event by flow: true (creation) sends "saved_search::new::created::fail", and
    // false sends the edit variant.
    fun trackSavedSearchSubmitWithoutNameClick(isSavedSearchCreation: Boolean) {
        val eventName = if (!isSavedSearchCreation) {
            EVENT_NAME_SAVED_SEARCH_EDIT_CREATE_FAIL
        } else {
            EVENT_NAME_SAVED_SEARCH_NEW_CREATE_FAIL
        }
        tagger.send(
            LegacyTealiumUtils.getSavedSearchDomainTrackingClick(eventName)
        )
    }

    // A previous page of SUGGESTIONS wins over the caller and sends
    // "ecran_keyword::search_form::rechercher" whatever the caller is. Otherwise only a LISTING
    // caller sends "ad_search::search_form::rechercher", and any other pair sends nothing.
    fun trackSubmitButtonClicked(caller: SearchCaller, previousPage: SearchPage) {
        if (previousPage == SearchPage.SUGGESTIONS) {
            tagger.send(
                LegacyDomainTrackingClick(
                    "$EVENT_NAME_KEYWORDS_FILTER_CALLER::$EVENT_NAME_SEARCH_EVENT",
                    "N"
                )
            )
        } else if (caller === SearchCaller.LISTING) {
            tagger.send(
                LegacyDomainTrackingClick(
                    "ad_search::$EVENT_NAME_SEARCH_EVENT",
                    "N"
                )
            )
        }
    }

    // Chooses the event the same way as trackSubmitButtonClicked, SUGGESTIONS first and then
    // LISTING, but always ends with a generic event as well, so one click sends one or two events.
    fun onToolbarSearchViewClick(caller: SearchCaller, previousPage: SearchPage) {
        if (previousPage === SearchPage.SUGGESTIONS) {
            tagger.send(
                LegacyDomainTrackingClick(
                    "$EVENT_NAME_KEYWORDS_FILTER_CALLER::$EVENT_NAME_SEARCH_BAR_CLICK_EVENT",
                    "N"
                )
            )
        } else if (caller === SearchCaller.LISTING) {
            tagger.send(
                LegacyDomainTrackingClick(
                    "ad_search::$EVENT_NAME_SEARCH_BAR_CLICK_EVENT",
                    "N"
                )
            )
        }
        // Sent on every call, after the caller-specific event when there is one.
        tagger.send(
            LegacyDomainTrackingClick(
                EVENT_NAME_GENERIC_SEARCH_BAR_CLICK_EVENT,
                "N"
            )
        )
    }

    // The category label is appended as given, so a label L yields "category_list::L".
    fun onCategoryClick(category: Category) {
        tagger.send(
            LegacyDomainTrackingClick(
                "$EVENT_NAME_CATEGORY_CLICK::${category.label}",
                "N"
            )
        )
    }

    companion object {
        @VisibleForTesting
        internal const val EVENT_NAME_SAVE_SEARCH_ADVANCED_SEARCH_SAVE = "mes_annonces::recherches_automatiques::save"
        @VisibleForTesting
        internal const val EVENT_NAME_SAVED_SEARCH_NEW_CREATE_FAIL = "saved_search::new::created::fail"
        @VisibleForTesting
        internal const val EVENT_NAME_SAVED_SEARCH_EDIT_CREATE_FAIL = "saved_search::edit::created::fail"

        @VisibleForTesting
        internal const val KEY_SEARCH_FORM = "search_form"
        /**
         * Composed from KEY_SEARCH_FORM at compile time, so it reads "search_form::keyword".
         * Changing KEY_SEARCH_FORM also changes this name, EVENT_NAME_SEARCH_EVENT and the
         * delivery switch page names.
         */
        @VisibleForTesting
        internal const val EVENT_NAME_SEARCH_BAR_CLICK_EVENT = "$KEY_SEARCH_FORM::keyword"
        @VisibleForTesting
        internal const val EVENT_NAME_GENERIC_SEARCH_BAR_CLICK_EVENT = "searchform::ecran_keyword"
        @VisibleForTesting
        internal const val EVENT_NAME_KEYWORDS_FILTER_CALLER = "ecran_keyword"
        @VisibleForTesting
        internal const val EVENT_NAME_CATEGORY_CLICK = "category_list"

        /**
         * Sent together with PAGE_TYPE_SEARCH_FORM by onSearchFormLoaded. The two hold the same
         * text but are separate constants.
         */
        @VisibleForTesting
        internal const val EVENT_NAME_SEARCH_FORM = "searchform"
        @VisibleForTesting
        internal const val EVENT_NAME_SEARCH_EVENT = "$KEY_SEARCH_FORM::rechercher"

        @VisibleForTesting
        internal const val PAGE_TYPE_SEARCH_FORM = "searchform"
    }
}
