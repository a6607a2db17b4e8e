/*
 * Writes a SellerAcceptsBundleUiState with two bundle items and an error into a Parcel, reads it
 * back through CREATOR, and checks the copy equals the original.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcel
import fr.ixvator.common.android.TextResource
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SellerAcceptsBundleUiStateTest {

    @Test
    fun `a bundle state comes back from its parcel with its items in order and its error`() {
        val state = SellerAcceptsBundleUiState(
            title = TextResource.fromString("Lot"),
            bundleItemList = persistentListOf(
                NegotiationBundleItemUiModel("1", "Lampe", null),
                NegotiationBundleItemUiModel("2", "Chaise", "https://img/2.jpg"),
            ),
            acceptButtonTitle = TextResource.fromString("Accepter"),
            isLoading = false,
            error = SellerAcceptsBundleUiState.BundleNegotiationError.AcceptError,
            areButtonsEnabled = false,
            itemId = "item",
            buyerId = "buyer",
        )

        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds to the start; without this, reading would begin after the written data.
        parcel.setDataPosition(0)
        // The check relies on the state's equals, which includes item order and the error.
        assertEquals(state, SellerAcceptsBundleUiState.CREATOR.createFromParcel(parcel))
        // Returns the parcel to the platform's pool once it is no longer needed.
        parcel.recycle()
    }
}
