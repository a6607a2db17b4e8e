/*
 * Tests three things on SearchRequestModel under Robolectric, which provides a working
 * android.os.Parcel: how active filters are counted, how shipping is tied to the category and the
 * sort, and its Parcelable round trip. The parcel test sets many fields at once, including a
 * sealed LocationModel, a Caller subtype and owners. Each of these must be written and read back
 * in matching order for the two models to be equal.
 */
package fr.ixvator.core.search

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchRequestModelTest {

    @Test
    fun `active filters count the title flag, one-sided owner choice and non-empty enums but not ad_type`() {
        val model = SearchRequestModel(isTitleOnly = true, isPrivateAd = true, isCompanyAd = false)
        model.setEnumFilters("ad_type", listOf("offer"))
        model.setEnumFilters("fuel", listOf("1"))
        model.setEnumFilters("gearbox", emptyList())
        // 3 = isTitleOnly + the one-sided private/company choice + the fuel enum. ad_type is not
        // counted, and the empty gearbox list was removed rather than stored.
        assertEquals(3, model.countActiveFilters())
        assertFalse("an empty selection removes its key", "gearbox" in model.enumFilters)
    }

    @Test
    fun `shipping and location drop the distance sort, and shipping is a filter only in a shippable category`() {
        val model = SearchRequestModel(sortType = SortType.SORT_BY_DISTANCE, isShippableCategory = false)
        // Outside a shippable category, updateShippable still clears the distance sort but adds no
        // shippable filter.
        model.updateShippable(true)
        assertNull(model.sortType)
        assertFalse("shippable" in model.enumFilters)

        // Once isShippableCategory is true, the same call stores shippable as the enum list
        // ["true"].
        model.isShippableCategory = true
        model.updateShippable(true)
        assertEquals(listOf("true"), model.enumFilters["shippable"])
    }

    @Test
    fun `a model read back from its parcel equals the one written`() {
        val model = SearchRequestModel(
            id = 7L,
            keywords = "velo",
            keywordsSource = 2,
            radiusKm = 10,
            latitude = 48.85,
            longitude = 2.35,
            locations = listOf(LocationModel.Region(label = "Bretagne", regionId = "6")),
            enumFilters = mapOf("fuel" to listOf("1", "2")),
            sortType = SortType.SORT_BY_PRICE_ASCENDANT,
            userId = null,
            caller = SearchRequestModel.Caller.VisualZensaTix("ad1"),
            owners = listOf(SearchRequest.Owner("u1")),
        )
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Reading must start from position 0. Without rewinding, createFromParcel would begin at
        // the end of the data just written.
        parcel.setDataPosition(0)
        val read = SearchRequestModel.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(model, read)
    }
}
