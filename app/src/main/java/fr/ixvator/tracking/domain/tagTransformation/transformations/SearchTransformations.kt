/*
 * Adjusts search-related tags in a tracking datalayer with four transformations, each bound to one
 * or more event names and each returning the map it was given after changing it in place. They
 * cover a combined search location on search pages, the keyword tag on ad searches, a default
 * offers value on ad search and detail events, and a widgets summary on the home page event.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation
import javax.inject.Inject

/**
 * This class contains transformation about search-related audience properties.
 *
 * It should only be used by the corresponding domain-layer module.
 */
internal class SearchTransformations @Inject constructor() {

    @VisibleForTesting
    internal val extension25 = TrackingTagTransformation(
        applicableEventName = "all_tracking_scopes",
        transformation = { datalayer ->
            // Guard clause: search_location property only concern search page (and not ad search)
            if (datalayer["pagetype"] == "recherche") {
                // The eight keys are joined with ";" in this fixed order, and a missing key
                // becomes the text "null"; for example, location_type "city", region "idf" and
                // nothing else gives "city;idf;null;null;null;null;null;null".
                datalayer[KEY_SEARCH_LOCATION] = listOf(
                    KEY_LOCATION_TYPE,
                    "region",
                    "departement",
                    "city",
                    KEY_SHIPPABLE,
                    KEY_DONATION,
                    KEY_SHIPPABLE_ADS,
                    KEY_PLACE,
                ).joinToString(separator = ";") { datalayer[it].toString() }
            }
            datalayer
        },
    )

    /**
     * Copies any non-null search value, even a blank one, into xt_mtcl; only an absent or null
     * search falls back to recherche_sans_mot_cle.
     */
    @VisibleForTesting
    internal val extension36 = TrackingTagTransformation(
        applicableEventName = "ad_search",
        transformation = { datalayer ->
            datalayer[KEY_SEARCH_KEYWORD] = datalayer[KEY_SEARCH] ?: VALUE_SEARCH_NO_KEYWORD
            datalayer
        },
    )

    /**
     * Runs for both ad_search and the ad detail event, so both get the same offres default.
     */
    @VisibleForTesting
    internal val extension80 = TrackingTagTransformation(
        applicableEventNames = listOf(
            "ad_search",
            EVENT_NAME_AD_DETAIL,
        ),
        transformation = { datalayer ->
            if (datalayer["offres"] == null) {
                // An existing value, including an empty one, is left untouched.
                datalayer["offres"] = DEFAULT_OFFERS_VALUE
            }
            datalayer
        },
    )

    @VisibleForTesting
    internal val extension184 = TrackingTagTransformation(
        applicableEventName = EVENT_NAME_DISCOVERY,
        transformation = { datalayer ->
            val widgetValue = datalayer[KEY_WIDGETS] as? String
            datalayer[KEY_WIDGETS] = if (widgetValue == "0" || widgetValue == null) {
                // A missing value, a non-String value and "0" all become no_widgets; any other
                // string is wrapped in brackets, so "3" becomes "[3]".
                VALUE_NO_WIDGETS
            } else {
                "[$widgetValue]"
            }
            datalayer
        },
    )

    val transformations = listOf(
        extension25,
        extension36,
        extension80,
        extension184,
    )

    @VisibleForTesting
    internal companion object {
        const val KEY_SEARCH = "search"
        const val KEY_SHIPPABLE = "shippable"
        const val KEY_PLACE = "place"
        const val KEY_DONATION = "donation"
        const val KEY_SHIPPABLE_ADS = "adsearch_with_shippable_ads"
        const val KEY_LOCATION_TYPE = "location_type"
        const val KEY_SEARCH_LOCATION = "search_location"

        const val KEY_SEARCH_KEYWORD = "xt_mtcl"
        const val KEY_WIDGETS = "widgets"

        const val EVENT_NAME_DISCOVERY = "accueil"
        const val EVENT_NAME_AD_DETAIL = "ad_view::detail"

        const val DEFAULT_OFFERS_VALUE = "toutes"
        const val VALUE_SEARCH_NO_KEYWORD = "recherche_sans_mot_cle"
        const val VALUE_NO_WIDGETS = "no_widgets"
    }
}
