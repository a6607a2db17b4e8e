/*
 * Builds random SearchResults for tests, and any field can be overridden by a named argument. The
 * request id and the tracking data are always random.
 */
package fr.ixvator.search.model

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.nextAd
import fr.ixvator.libraries.standardlibraryextensions.nextString

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

/**
 * Each default ad list holds 0 to 20 ads, because nextInt(21) excludes its bound. Shippable ads
 * leave the featured flag to nextAd.
 */
@TestOnly
fun Random.nextSearchResults(
    ads: List<Ad> = List(nextInt(21)) { nextAd(isFeatured = false) },
    featuredAds: List<Ad> = List(nextInt(21)) { nextAd(isFeatured = true) },
    shippableAds: List<Ad> = List(nextInt(21)) { nextAd() },
    carousels: List<List<Ad>> = List(nextInt(21)) {
        // Each carousel holds 1 to 4 ads, so none is empty.
        List(nextInt(1, 5)) {
            nextAd(isFeatured = false)
        }
    },
    endReached: Boolean = nextBoolean(),
    totalAds: Int = nextInt(),
    currentPage: Int = nextInt(),
    totalShippable: Int = nextInt(),
): SearchResults = SearchResults(
    ads = ads,
    featuredAds = featuredAds,
    shippableAds = shippableAds,
    carousels = carousels,
    endReached = endReached,
    total = totalAds,
    currentPage = currentPage,
    totalShippableAdsPreviousPage = totalShippable,
    searchRequestId = nextString(),
    trackingData =
    SearchResults.TrackingData(
        currentPosition = nextInt(),
        currentPageNumber = nextInt()
    )
)
