/*
 * Checks that AdOptionsFiatPaymentUiModel is written to an Android Parcel and read back without
 * loss. It covers a filled model and one with a null order id and an empty payment list.
 * Robolectric supplies the Parcel implementation.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import fr.ixvator.common.android.TextResource
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdOptionsFiatPaymentUiModelTest {

    /**
     * Writes the model, then rewinds the parcel to position 0 so reading starts at the first
     * written value. It rebuilds the model through CREATOR and recycles the parcel once the copy
     * exists.
     */
    private fun roundTrip(model: AdOptionsFiatPaymentUiModel): AdOptionsFiatPaymentUiModel {
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return AdOptionsFiatPaymentUiModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `the fiat payment block comes back from its parcel with its payments and an absent order id`() {
        val model = AdOptionsFiatPaymentUiModel(
            title = TextResource.fromString("Payment"),
            subtitle = TextResource.fromStringId(12, "a"),
            totalPrice = TextResource.fromString("12,00 €"),
            orderId = "order-1",
            fiatPayments = persistentListOf(
                AdOptionsFiatPaymentUiModel.FiatPayment(TextResource.fromString("Urgent"), "4,00 €", TextResource.fromString("now"), 1),
                AdOptionsFiatPaymentUiModel.FiatPayment(TextResource.fromString("Top list"), "8,00 €", TextResource.none(), 3),
            )
        )
        // Covers the null and empty branches: the null orderId and the empty fiatPayments list
        // must still compare equal after the round trip.
        val bare = model.copy(orderId = null, fiatPayments = persistentListOf())

        assertEquals(model, roundTrip(model))
        assertEquals(bare, roundTrip(bare))
    }
}
