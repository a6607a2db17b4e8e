/*
 * Checks how CarrierPickerViewModel seeds its carriers state from a SavedStateHandle. With nothing
 * stored, it builds HomeDeliveryCarriers from the screen input: an empty list, the edition flag
 * and no picked carrier. A value under the picker's own key wins over the input, and a handle
 * without the input throws IllegalArgumentException.
 */
package app.homedelivery

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarriers
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryCarrierPickerInput
import org.junit.Assert.assertEquals
import org.junit.Test

class CarrierPickerViewModelTest {

    private val input = HomeDeliveryCarrierPickerInput(arrayListOf(), isEditionModeOnly = true)

    @Test
    fun `carriers come from the screen input until a picked state is stored`() {
        val fresh = CarrierPickerViewModel(SavedStateHandle(mapOf("homeDeliveryCarrierPickerInput" to input)))
        assertEquals(HomeDeliveryCarriers(emptyList(), true, null), fresh.carriers.value)

        // Differs from the input in both flag and carrier.
        val stored = HomeDeliveryCarriers(emptyList(), false, "carrier-1")
        val restored = CarrierPickerViewModel(
            SavedStateHandle(
                mapOf("homeDeliveryCarrierPickerInput" to input, "handle:home_delivery_carrier_picker" to stored)
            )
        )
        assertEquals(stored, restored.carriers.value)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a screen opened without its input is refused`() {
        CarrierPickerViewModel(SavedStateHandle())
    }
}
