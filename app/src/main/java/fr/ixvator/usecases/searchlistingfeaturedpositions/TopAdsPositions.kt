/*
 * Counts top-ad slots in an inclusive position range, combining a fixed list up to 162 with a pair
 * of positions repeating every 34 after that.
 */
package fr.ixvator.usecases.searchlistingfeaturedpositions

fun topAdsPositions(): List<Int> {
    return listOf(1, 2, 42, 43, 81, 82, 120, 121, 161, 162)
}

fun isTopAdAfter172Ads(position: Int): Boolean {
    return (position - 161) % 34 == 0 || (position - 161) % 34 == 1
}

fun topAdsInRange(start: Int, end: Int): Int {
    var numberOfTopAds = 0
    for (i in start..end) {
        if (topAdsPositions().contains(i)) {
            numberOfTopAds++
        }
        // From 172 on, 195 and 196 count first.
        if (i >= 172 && isTopAdAfter172Ads(i)) {
            numberOfTopAds++
        }
    }
    return numberOfTopAds
}
