/*
 * Turns a search deep link into a page type, and getSearchLabel gives the most specific category
 * id it holds. getPageType reads the pagetype parameter first and uses the link type only when
 * that value is none of the three it knows. A blank search term means browsing rather than
 * searching.
 */
package app.ranges

import deeplink.SearchLink
import deeplink.SearchLinkType
import fr.ixvator.core.categories.CategoryId
import pagetype.PageType

/** First value of the parameter called [name], or an empty string when there is none. */
private fun lookupParam(link: SearchLink, name: String): String {
    // Null parameters, a missing name and an empty value list all give an empty string, so an
    // absent pagetype falls to the else branch.
    return (link.parameters?.firstOrNull { it.name == name }?.values ?: emptyList()).firstOrNull() ?: ""
}

/** Subcategory id, else category id, else the id of all categories. */
fun SearchLink.getSearchLabel(): String {
    return subcategoryId ?: categoryId ?: CategoryId.All.toString()
}

fun SearchLink.getPageType(): PageType = when (lookupParam(this, "pagetype")) {
    "annonce" -> PageType.PAGE_AD_DETAIL
    "accueil" -> PageType.PAGE_HOME
    "recherche" -> if (lookupParam(this, "search").isBlank()) PageType.PAGE_BROWSE else PageType.PAGE_SEARCH
    else -> when (type) {
        SearchLinkType.Brand,
        SearchLinkType.Category,
        SearchLinkType.Subcategory,
            -> PageType.PAGE_HOME

        SearchLinkType.Address,
        SearchLinkType.City,
        SearchLinkType.Country,
        SearchLinkType.LatLng,
        SearchLinkType.NewAd,
        SearchLinkType.Region,
        SearchLinkType.Tag,
        SearchLinkType.User,
            -> PageType.PAGE_AD_DETAIL

        SearchLinkType.Text,
        SearchLinkType.Query,
            -> if (lookupParam(this, "search").ifBlank { lookupParam(this, "title") }.isBlank()) PageType.PAGE_BROWSE else PageType.PAGE_SEARCH

        SearchLinkType.Home -> PageType.PAGE_SEARCH_MENU
        else -> PageType.PAGE_UNKNOWN
    }
}
