/*
 * Query helpers on LegacySearchResults.
 */
package fr.ixvator.search.model

/**
 * True only when the total, the ad list and the page count are all zero.
 */
fun LegacySearchResults.isEmpty(): Boolean = totalNumberOfAds == 0 && ads.isEmpty() && numberOfPages == 0

fun LegacySearchResults.isFirstResult(): Boolean = currentPage == 1

fun LegacySearchResults.countFeaturedAds(): Int = ads.count { it.isFeatured }

fun LegacySearchResults.countNonFeaturedAds(): Int = ads.count { it.isFeatured.not() }
