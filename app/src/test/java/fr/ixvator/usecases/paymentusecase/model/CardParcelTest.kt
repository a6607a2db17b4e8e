/*
 * Round-trips Card values through an Android Parcel under Robolectric. One card has its offer kind
 * and brand set and one has both null, so nullable fields are checked both ways.
 */
package fr.ixvator.usecases.paymentusecase.model

import android.os.Parcel
import app.offers.OfferKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardParcelTest {

    @Test
    fun `a card comes back from its parcel, with and without its type and brand`() {
        val card = Card("Jane Doe", "4111111111111111", "03", "2030", "737", OfferKind.RENTAL, CardBrand.Visa)
        val bare = Card("Jane Doe", "5555444433331111", "12", "2029", "123", null, null)

        for (value in listOf(card, bare)) {
            // Each value gets its own parcel from the pool, which is recycled after the check.
            val parcel = Parcel.obtain()
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so it is rewound to 0 before
            // createFromParcel reads.
            parcel.setDataPosition(0)
            assertEquals(value, Card.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
