/*
 * Round-trips ParcelShipmentConfirmationUiState through an Android Parcel under Robolectric and
 * expects an equal object back. It does this once with the nullable fields filled and once with
 * the optional ones null.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelShipmentConfirmationUiStateTest {

    /**
     * The helper writes the state, rewinds the parcel to position 0 so CREATOR reads from the
     * start, rebuilds the state and recycles the parcel. Without the rewind, reading would begin
     * after the written data.
     */
    private fun ParcelShipmentConfirmationUiState.roundTrip(): ParcelShipmentConfirmationUiState {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return ParcelShipmentConfirmationUiState.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `the state comes back from its parcel, a zero weight stays apart from no weight`() {
        val state = ParcelShipmentConfirmationUiState(
            shippingType = "mondial_relay",
            knownCarriersOptions = listOf(CarrierItem.Known("A"), CarrierItem.Known("B")),
            selectedCarrierOption = CarrierItem.Other,
            carrierName = null, trackingNumber = "XY12", loading = false, confirmingShipment = true,
            missingTrackingNumberError = TrackingNumberErrorType.WRONG_FORMAT, missingCarrierNameError = false,
            isRelaisColisXL = true, parcelCoordinates = ParcelShipmentConfirmationUiState.ParcelCoordinates(48.85, 2.35),
            parcelEstimatedWeight = 0, parcelShippingLabelUrl = null, isError = false,
        )
        assertEquals(state, state.roundTrip())

        // The first state has weight 0 and this one has null, and both must survive. So the parcel
        // encoding has to tell zero apart from absent, and a null carrier option apart from Other.
        val empty = state.copy(selectedCarrierOption = null, parcelCoordinates = null, parcelEstimatedWeight = null)
        assertEquals(empty, empty.roundTrip())
    }
}
