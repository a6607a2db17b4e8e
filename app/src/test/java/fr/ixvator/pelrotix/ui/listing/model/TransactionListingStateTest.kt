/*
 * Round-trips TransactionListingState through an Android Parcel under Robolectric and checks
 * equality, the order of the month keys and the default state. The item helper builds a
 * TransactionItemUi that varies only by id, side and thumbnail. roundTrip writes the state,
 * rewinds the parcel and reads it back through CREATOR.
 */
package fr.ixvator.pelrotix.ui.listing.model

import android.os.Parcel
import com.fenlelia.spark.components.tags.TagIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionListingStateTest {

    private fun item(id: String, type: TransactionType, thumbnail: String?) = TransactionItemUi(
        id = TransactionItemUi.TransactionId(dealId = id, purchaseId = null),
        title = "Vélo $id",
        partnerName = "Jean",
        status = TransactionStatusUi(7, TagIntent.Success),
        thumbnailUrl = thumbnail,
        thumbnailOverlay = null,
        price = "120 €",
        dateInMonthYearFormat = "mai 2024",
        date = "12/05/2024",
        transactionType = type,
    )

    private fun roundTrip(state: TransactionListingState): TransactionListingState {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinding is required: without it createFromParcel would start reading where writing
        // stopped.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the new state has been read from it.
        return TransactionListingState.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `a listing comes back from its parcel with its months in order and its flags`() {
        val state = TransactionListingState(
            transactions = linkedMapOf(
                "mai 2024" to listOf(item("1", TransactionType.Purchase, "https://img/1"), item("2", TransactionType.Sale, null)),
                "avril 2024" to listOf(item("3", TransactionType.Sale, null)),
                "mars 2024" to emptyList(),
            ),
            isLoading = false,
            canLoadMore = true,
            failedToRefresh = true,
        )

        val restored = roundTrip(state)

        assertEquals(state, restored)
        // Map equality ignores order, so this separate check on the key list is what proves the
        // months come back in insertion order.
        assertEquals(listOf("mai 2024", "avril 2024", "mars 2024"), restored.transactions.keys.toList())
        // A default-constructed state must also survive a round trip unchanged.
        assertEquals(TransactionListingState(), roundTrip(TransactionListingState()))
    }
}
