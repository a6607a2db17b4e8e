package app.search2

/**
 * Common type of ShowListing, ShowBanner, ShowSearchAd, ShowDates and ShowMap.
 */
abstract class SearchEffect
