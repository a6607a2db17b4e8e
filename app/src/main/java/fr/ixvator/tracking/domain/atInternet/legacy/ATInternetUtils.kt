package fr.ixvator.tracking.domain.atInternet.legacy

import androidx.annotation.VisibleForTesting

object ATInternetUtils {
    /** The key used to store the search engine key word. */
    @VisibleForTesting
    internal const val KEY_SEARCH = "search"

    /** The key used to store the search engine page number. */
    @VisibleForTesting
    internal const val KEY_SEARCH_PAGE_NUMBER = "pagenumber"

    /** The key used to store the search engine result number. */
    @VisibleForTesting
    internal const val KEY_SEARCH_RESULTS_NB = "nbresultat"

    /**
     * The search engine key word used when the user search a category but without any key word.
     */
    @VisibleForTesting
    internal const val VALUE_SEARCH_NO_KEYWORD = "recherche_sans_mot_cle"

    /** The device name for tablet used by the platform paramater. */
    @VisibleForTesting
    internal const val AT_APP_TABLET_VALUE = "APPtablet"

    /** The device name for smartphone used by the platform paramater. */
    @VisibleForTesting
    internal const val AT_APP_SMARTPHONE_VALUE = "APPsmartphone"

    /** The platform value for ATInternet. */
    @VisibleForTesting
    internal const val AT_APP_VALUE = "app"

    /** The spec platform certif key for ATInternet. */
    @VisibleForTesting
    internal const val AT_KEY_CERTIFICATE = "certif"

    /** The spec platform key for ATInternet. */
    @VisibleForTesting
    internal const val AT_KEY_PLATFORM = "platform"

    /**
     * Provides the device name for AT Internet depending on if we are on smartphone or
     * tablet. See [AT_APP_SMARTPHONE_VALUE] and [AT_APP_TABLET_VALUE].
     */
    internal fun getAcpmDeviceParameter(
        datalayer: Datalayer,
    ): Map<String, Any> {
        // Throws if "device" is missing or not a String; any value other than "smartphone" counts
        // as a tablet.
        val device = datalayer["device"] as String
        val deviceName =
            if (device == "smartphone") AT_APP_SMARTPHONE_VALUE else AT_APP_TABLET_VALUE
        // The certificate keeps the raw device value, while "device" gets the mapped name, e.g.
        // "smartphone" gives "APPsmartphone".
        val certificName = mapOf(
            "device" to device,
            "platform" to AT_APP_VALUE,
        )
        return mapOf("device" to deviceName, "certif" to certificName)
    }

    /**
     * Gets the search engine key word from the datalayer if we are in a search.
     */
    internal fun getSearchEngineKeyWord(
        datalayer: Datalayer,
    ): String? {
        // Only "ad_search" events carry search data; every other event yields null.
        if (datalayer["eventname"] != "ad_search") {
            return null
        }
        // A search with no String keyword still reports a value, so category-only searches are
        // tracked.
        return (datalayer["search"] as? String)
            ?: VALUE_SEARCH_NO_KEYWORD
    }

    /** Gets the search engine page number if we are in a search. */
    internal fun getSearchEnginePageNumber(
        datalayer: Datalayer,
    ): Int? {
        if (datalayer["eventname"] != "ad_search") {
            return null
        }
        // The page number may arrive as an Int or as a numeric String; anything else becomes null.
        var pageNumber = (datalayer["pagenumber"] as? Int)
            ?: (datalayer["pagenumber"] as? String)?.toIntOrNull()
        // Zero results forces page 0 even if a page number was given; otherwise a missing page
        // defaults to 1.
        pageNumber = if (datalayer["nbresultat"] == 0) {
            0
        } else {
            pageNumber ?: 1
        }
        return pageNumber
    }
}
