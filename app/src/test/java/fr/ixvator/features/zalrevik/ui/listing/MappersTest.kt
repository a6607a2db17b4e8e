/*
 * Tests two listing mappers: toRowAdUiModel, which groups ads into rows of two, and the conversion
 * from the public profile's sort choices to search sort types. The ad helper builds a minimal
 * AdUiModel whose only varying value is its id. The row assertions therefore depend on order
 * alone.
 */
package fr.ixvator.features.zalrevik.ui.listing

import fr.ixvator.core.search.SortType
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.p2pcore.models.AdTransactionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MappersTest {

    private fun ad(id: String) = AdUiModel(
        id = id, subject = null, price = DefaultBlockUIPriceModel.Donation, category = CategoryUiModel(null, null),
        city = null, zipcode = null, formattedDate = null, thumbUrl = null, imageCount = 0, isSeen = false,
        isSaved = false, isShippable = false, isSecuredPayment = false, isSerenityPack = false, isUrgent = false,
        isFeatured = false, transactionStatus = AdTransactionStatus.None,
    )

    @Test
    fun `ads are paired two per row and an odd last ad has no second slot`() {
        // Five ads give three rows: (1, 2), (3, 4) and (5, none). Positions count rows from zero,
        // not ads.
        val rows = listOf("1", "2", "3", "4", "5").map(::ad).toRowAdUiModel()

        assertEquals(listOf(0, 1, 2), rows.map { it.position })
        assertEquals(listOf("1", "3", "5"), rows.map { it.first.id })
        assertEquals("4", rows[1].second?.id)
        assertNull(rows[2].second)
        // The empty case goes through arrangeInRow and must give no rows at all, rather than a row
        // without a first ad.
        assertTrue(emptyList<AdUiModel>().arrangeInRow().isEmpty())
    }

    @Test
    fun `public listing sorts map to ascending price and descending date`() {
        assertEquals(SortType.SORT_BY_PRICE_ASCENDANT, ProfilePublicListingSortType.SORT_BY_PRICE.toSearchModelSortType())
        assertEquals(SortType.SORT_BY_DATE_DESCENDANT, ProfilePublicListingSortType.SORT_BY_MOST_RECENT.toSearchModelSortType())
    }
}
