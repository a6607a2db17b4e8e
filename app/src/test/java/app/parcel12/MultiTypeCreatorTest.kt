/*
 * Round-trips an Ad through an Android Parcel under Robolectric and checks that Ad.CREATOR
 * rebuilds an equal ad. The fixture fills every field, and its flag switches the nullable ones
 * between set and null. Both variants go through the same write, read and compare path, so each
 * nullable field is read back both present and absent.
 */
package app.parcel12

import ad.metadata.AdStatus
import android.os.Parcel
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.core.ad.AdCurrentState
import fr.ixvator.core.ad.AdDocument
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.AdState
import fr.ixvator.core.ad.AdVideo
import fr.ixvator.core.ad.Counters
import fr.ixvator.core.ad.GeoProvider
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.ad.MapMode
import fr.ixvator.core.ad.ShopInfo
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MultiTypeCreatorTest {

    /**
     * Writes the ad, rewinds to the start and reads it back. Without setDataPosition(0), reading
     * would begin at the end of the written data.
     */
    private fun roundTrip(ad: Ad): Ad {
        val parcel = Parcel.obtain()
        try {
            ad.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Ad.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the parcel even when writing or reading throws.
            parcel.recycle()
        }
    }

    /**
     * withOptionals true sets adType, price, calendar, geoSource, geoProvider, mapMode and
     * counters, and false leaves those seven null. Every other field is fixed. Distinct values per
     * field make a field that is swapped or dropped in the parcel show up as an inequality. The
     * all-null AdVideo and the nested tag parameter cover nulls and nesting inside lists.
     */
    private fun ad(
        withOptionals: Boolean,
    ) = Ad(
        id = "1234", subject = "Bike", body = "Blue bike", phone = "0600000000",
        location = Location(zipCode = "75001", address = "1 rue A"),
        isSalesmanNotAllowed = false, date = "2024-01-02", formattedDate = "2 Jan", isCompanyAd = true,
        siren = "123456789", category = Category("27", label = "Bikes"), name = "Ann",
        adType = if (withOptionals) OldAdType.RENT else null,
        isUrgent = true, highlight = false, isOptionFeatured = true, isTopList = false,
        price = if (withOptionals) Price(15000L) else null,
        calendar = if (withOptionals) AdCalendar(price = Price(100L)) else null,
        imageCount = 2, imagesUrls = listOf("a", "b"), highQualityImagesUrls = listOf("A"), thumbUrl = "t",
        parameters = AdParams(mutableListOf(AdParam(idKey = "k", idValue = "v", count = 3, flag = true))),
        password = "p", variantId = "var", isPackBooster = true, brand = "B", isSaved = true,
        latitude = 48.5, longitude = 2.25,
        geoSource = if (withOptionals) GeoSource.USER else null,
        geoProvider = if (withOptionals) GeoProvider.HERE else null,
        isShape = true, address = "addr", softAddress = "soft",
        mapMode = if (withOptionals) MapMode.POLYGON else null,
        viewStat = 1, mailStat = 2, phoneStat = 3, proRedirectionStat = 4, isFeatured = true,
        zalroRenRedirect = "z", adBookingRedirect = "r", hasPhotosup = true,
        adState = AdState(AdCurrentState.PENDING_REVIEW, listOf("s1"), "exp", 5),
        isInShop = true, shopInfo = ShopInfo("shop", Date(1_700_000_000_000L), "store", "thumb"),
        hasPhone = true, agencyRatesLink = "rates", url = "u", userId = "user", status = AdStatus.Paused,
        ownerType = "pro", hasOption = true,
        adDocuments = listOf(AdDocument("d", "du", "doc", "pdf")),
        adVideos = listOf(AdVideo("vu", "pid", "pname"), AdVideo(null, null, null)),
        jobCustomerName = "job", entitlements = listOf("e1", "e2"),
        listingParameters = listOf(AdParam(idKey = "l1"), AdParam(labelKey = "l2", values = listOf("x"))),
        adViewParameters = listOf(AdParam(type = "t", tags = listOf(AdParam(idKey = "nested")))),
        counters = if (withOptionals) Counters(9) else null,
    )

    @Test
    fun `an ad written to a parcel is read back equal by its creator, with and without its optional parts`() {
        // Both variants go through identical checks.
        for (ad in listOf(ad(withOptionals = true), ad(withOptionals = false))) {
            val read = roundTrip(ad)
            // AdParams compares by identity, so its list is compared on its own.
            assertEquals(ad.parameters.params, read.parameters.params)
            // The read ad gets the original parameters back, so this equality skips the
            // identity-compared AdParams and checks every other field.
            assertEquals(ad, read.copy(parameters = ad.parameters))
        }
    }
}
