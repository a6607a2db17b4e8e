/*
 * Checks SearchResults in two ways: a parcel round trip that must keep all seven counters, the
 * pivot and each ad's id and company flag, and the counter bookkeeping of one instance driven
 * through addAds, deleteAd and removeAdsNotInListById, with totalNumberOfAds and
 * numberOfMatchingAds checked after each step.
 */
package fr.ixvator.entities.search

import android.os.Parcel
import fr.ixvator.core.ad.Ad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {

    private val bike = Ad(id = "1")
    /**
     * sofa is the only company ad, so it alone drives the company and private counts.
     */
    private val sofa = Ad(id = "2", isCompanyAd = true)
    private val lamp = Ad(id = "3")

    @Test
    fun `the results survive a parcel round trip`() {
        // Positional arguments in the order checked below: total, matching, company, private,
        // pages, per page, current page, then the pivot and the ads.
        val results = SearchResults(120, 100, 30, 70, 5, 20, 2, "pivot", listOf(bike, sofa))

        val parcel = Parcel.obtain()
        results.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = SearchResults.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(
            listOf(120, 100, 30, 70, 5, 20, 2),
            listOf(
                read.totalNumberOfAds, read.numberOfMatchingAds, read.numberOfCompanyAds, read.numberOfPrivateAds,
                read.numberOfPages, read.numberOfAdsPerPage, read.currentPage,
            ),
        )
        assertEquals("pivot", read.pivot)
        assertEquals(listOf("1" to false, "2" to true), read.ads.map { it.id to it.isCompanyAd })
    }

    @Test
    fun `counters follow the ads added, deleted and filtered out`() {
        // The single-ad constructor counts the ad by its company flag: sofa gives one company ad
        // and no private ad.
        val results = SearchResults(sofa)
        assertEquals(listOf(1, 0), listOf(results.numberOfCompanyAds, results.numberOfPrivateAds))

        results.addAds(listOf(bike, lamp))
        // Deleting an id that is not in the list leaves both counters at 3.
        results.deleteAd(Ad(id = "absent"))
        assertEquals(listOf(3, 3), listOf(results.totalNumberOfAds, results.numberOfMatchingAds))

        // Keeps only ads whose id is listed: bike and sofa go, lamp stays.
        results.removeAdsNotInListById(listOf("3"))
        assertEquals(listOf(lamp), results.ads)
        // both counters drop when ads are filtered out, as they do when an ad is deleted
        assertEquals(listOf(1, 1), listOf(results.totalNumberOfAds, results.numberOfMatchingAds))
        assertTrue(results.containAdWithId("3"))
        assertFalse(results.containAdWithId("1"))

        results.deleteAd(lamp)
        assertEquals(listOf(0, 0), listOf(results.totalNumberOfAds, results.numberOfMatchingAds))
        assertTrue(results.isEmpty)
    }
}
