package fr.ixvator.libraries.pubcommon.liberty

import android.content.Context
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.pubcommon.R
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType

/**
 * Return the page type used by the Liberty SDK to generate the corresponding ad.
 */
fun PubRequest.getLibertyPageType(): LibertyPageType {
    // The explicit "pagetype" key takes priority; the pubType fallback below runs only when it is
    // absent or unrecognised.
    getTrackingPageType().let {
        when (it) {
            PAGE_TYPE_HOME -> return LibertyPageType.PAGE_HOME
            // Only the "search" key counts here, so a listing with just a "title" key still maps
            // to browse.
            PAGE_TYPE_LISTING -> return if (getSearchKeyword().isBlank()) {
                LibertyPageType.PAGE_BROWSE
            } else {
                LibertyPageType.PAGE_SEARCH
            }
            PAGE_TYPE_AD_DETAIL -> return LibertyPageType.PAGE_AD_DETAIL
        }
    }
    // Fallback mapping from the ad format when no known page type was given.
    return when (pubType) {
        PubType.HOME_HEADER,
        PubType.HOME_TOP_CATEGORY,
        PubType.INTERSTITIAL -> LibertyPageType.PAGE_HOME
        PubType.BANNER_AD_VIEW,
        PubType.BUTTON_TEXT -> LibertyPageType.PAGE_AD_DETAIL
        PubType.NATIVE,
        PubType.VIDEO_LISTING -> {
            // Unlike the listing branch above, this falls back to "title" when "search" is blank.
            if (getKeyword().isBlank()) {
                LibertyPageType.PAGE_BROWSE
            } else {
                LibertyPageType.PAGE_SEARCH
            }
        }
        else -> LibertyPageType.PAGE_UNKNOWN
    }
}

/**
 * Returns the keyword from a PubRequest.
 */
fun PubRequest.getKeyword(): String = getSearchKeyword().ifBlank { findKeyValueOrEmpty("title") }

/**
 * Returns the search keyword from a PubRequest.
 */
fun PubRequest.getSearchKeyword() = findKeyValueOrEmpty("search")

/**
 * Returns a list of the last search keywords if any.
 */
fun PubRequest.getLastSearchKeywords() = findKeyValueListOrEmpty("lsk")

/**
 * Return the most recent keyword if any.
 */
fun PubRequest.getLastSearchKeyword() = findKeyValueOrEmpty("lsk")

/**
 * Returns the category name of request or a default value if no category is chosen.
 */
fun PubRequest.getCategoryName(context: Context): String =
    categoryParentName ?: categoryName ?: context.getString(R.string.pubcommon_no_chosen_category)

/**
 * Returns the L1 category ID of request or a default value if required.
 */
fun PubRequest.getL1CategoryId(): String = categoryParentId ?: categoryId ?: CategoryId.All.toString()

/**
 * Returns the tracking page type of the request.
 */
fun PubRequest.getTrackingPageType() = findKeyValueOrEmpty("pagetype")

/**
 * Only the first pair with a matching key is used, so later duplicates are ignored. A null
 * keyValues list or a missing key gives an empty list.
 */
private fun PubRequest.findKeyValueListOrEmpty(key: String): List<String> = keyValues?.firstOrNull { it.first == key }?.second ?: emptyList()

/**
 * Takes the first value of the list, or "" when the key is missing or its list is empty.
 * getLastSearchKeyword relies on this to return the most recent "lsk" value.
 */
private fun PubRequest.findKeyValueOrEmpty(key: String) = findKeyValueListOrEmpty(key).firstOrNull() ?: ""

/**
 * Tracking page type values compared against the "pagetype" key; the match is exact and
 * case-sensitive.
 */
private const val PAGE_TYPE_LISTING = "recherche"
private const val PAGE_TYPE_HOME = "accueil"
private const val PAGE_TYPE_AD_DETAIL = "annonce"
