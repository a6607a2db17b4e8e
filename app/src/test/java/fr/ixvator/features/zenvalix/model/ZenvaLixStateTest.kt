/*
 * Round-trips ZenvaLixState through a Parcel, once with a two-item summary and once with no
 * summary, and compares the results by equality. The second item has a null image, price and
 * quantity, so the null paths for item fields are written and read too.
 */
package fr.ixvator.features.zenvalix.model

import android.os.Parcel
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZenvaLixStateTest {

    private fun roundTrip(state: ZenvaLixState): ZenvaLixState {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds before reading; otherwise createFromParcel would start past the written bytes.
        parcel.setDataPosition(0)
        return ZenvaLixState.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `the bundle summary state comes back from its parcel with or without its summary`() {
        val summary = ZenvaLixUi(
            title = "Lot de 2",
            items = listOf(
                BundleItemUi("1", "Lamp", "https://img/1", Price(1500L), quantity = 2),
                BundleItemUi("2", "Chair", null, null, quantity = null),
            ),
            isEditable = true,
            sellerId = "s1",
            isSellerPro = false,
        )

        // Loading is false and failure true in the first state, the reverse in the second, so two
        // swapped Booleans would be caught.
        assertEquals(ZenvaLixState(summary, isLoading = false, loadFailed = true), roundTrip(ZenvaLixState(summary, false, true)))
        assertEquals(ZenvaLixState(null, isLoading = true, loadFailed = false), roundTrip(ZenvaLixState(null, true, false)))
    }
}
