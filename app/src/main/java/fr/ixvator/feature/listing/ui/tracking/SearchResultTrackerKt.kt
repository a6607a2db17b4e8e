/*
 * Private string constants that name the Tealium events of the ad search listing screen and its
 * chips, sort options, save buttons and rating prompt. Most names carry the ad_search prefix with
 * parts joined by "::".
 */
package fr.ixvator.feature.listing.ui.tracking

private const val TEALIUM_AD_SEARCH = "ad_search"

/**
 * This is the second argument of each click event that the search result tracker builds.
 */
private const val TEALIUM_HIT_PAGEVIEW_FULL = "N"

private const val TEALIUM_EVENT_LIST = "ad_search::view_list"

private const val TEALIUM_EVENT_GRID = "ad_search::view_grid"

private const val TEALIUM_SAVE_AD_OFF = "ad_search::sauvegarder::off"

private const val TEALIUM_SAVE_AD_ON = "ad_search::sauvegarder::on"

private const val TEALIUM_SAVE_SEARCH = "ad_search::sauvegarder_la_recherche"

private const val TEALIUM_LISTING_AD_TRACK = "ad_search::ad"

private const val NO_RESULTS_MODIFY_SEARCH = "ad_search::filters"

private const val TEALIUM_TOP_PANEL_LOCATION_CHIP = "ad_search::chip::location"

private const val TEALIUM_TOP_PANEL_FILTER_CHIP = "ad_search::chip::filters"

private const val TEALIUM_TOP_PANEL_LISTING_TYPE_CHIP = "ad_search::chip::display_mode"

private const val TEALIUM_LIST_CONTENT = "list_content"

private const val TEALIUM_LIST_TOPSELLING = "list_topselling"

private const val TEALIUM_PRACTICAL_INFO = "ad_search::informations_pratiques"

/**
 * This value and the next one start with "::" and have no prefix, so they are meant to be appended
 * to ad_search. For example, ad_search followed by this value gives
 * ad_search::notation::no::later.
 */
private const val TEALIUM_RATING_LATER_NO = "::notation::no::later"

private const val TEALIUM_RATING_LATER_YES = "::notation::yes::later"

private const val TEALIUM_RATING_PLAYSTORE_OPEN = "ad_search::notation::yes::now"

private const val TEALIUM_RATING_SUGGESTION_OPEN = "ad_search::notation::no::now"

private const val TEALIUM_SORT_BY_DATE = "ad_search::trier_par_date"

private const val TEALIUM_SORT_BY_PRICE = "ad_search::trier_par_prix"
