package fr.ixvator.dalbevia.ui

import fr.ixvator.p2pcore.models.Coordinates
import fr.ixvator.p2pcore.models.DeliveryAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DalbeViaSharedViewModelTest {

    private fun point(id: String, isLocker: Boolean) = DeliveryAddress.RenbeLioPoint(
        id = id, name = "Relais", address = "12 rue des lilas", city = "Paris", zipCode = "75011",
        distance = 350L, timetable = DeliveryAddress.RenbeLioPoint.Timetable("9-18", null, null, null, null, null, null),
        isLocker = isLocker, isSelected = false, coordinates = Coordinates(48.86, 2.38), searchedAddress = "Paris",
        shippingType = "relay", openingDays = emptyList(),
    )

    private val home = DeliveryAddress.CustomDeliveryAddress("Jean", "Dupont", "rue des lilas", "12", "", "75011", "Paris", "0601020304")

    @Test
    fun `only a selected locker point is reported, once per change`() {
        val viewModel = DalbeViaSharedViewModel()
        val emitted = mutableListOf<Boolean>()
        viewModel.isLockerSelected.observeForever { emitted += it }

        viewModel.onDeliveryAddressSelected(point("1", isLocker = true))
        viewModel.onDeliveryAddressSelected(point("2", isLocker = true))
        viewModel.onDeliveryAddressSelected(point("3", isLocker = false))
        viewModel.onDeliveryAddressSelected(point("4", isLocker = true))
        viewModel.onDeliveryAddressSelected(home)
        viewModel.onDeliveryAddressUnselected()

        assertEquals(listOf(true, false, true, false), emitted)
    }
}
