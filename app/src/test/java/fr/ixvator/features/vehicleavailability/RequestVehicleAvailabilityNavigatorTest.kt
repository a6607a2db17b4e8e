package fr.ixvator.features.vehicleavailability

import fr.ixvator.core.Price
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequestVehicleAvailabilityNavigatorTest {

    @Test
    fun `the availability request carries the agreement and the ad tracking data`() {
        val tracking = AdTrackingData(categoryId = "1", subCategoryId = "2", adPrice = Price(1_250_000), adId = "ad-5", sellerStoreId = 77)

        val intent = RequestVehicleAvailabilityNavigator().newIntent(RuntimeEnvironment.getApplication(), "agreement-8", tracking)

        assertEquals(
            "fr.ixvator.features.vehicleavailability.ui.availability.request.RequestVehicleAvailabilityActivity",
            intent.component?.className,
        )
        assertEquals("agreement-8", intent.getStringExtra(RequestVehicleAvailabilityNavigator.ARG_AGREEMENT_ID))
        assertEquals(tracking, intent.getParcelableExtra<AdTrackingData>(RequestVehicleAvailabilityNavigator.ARG_TRACKING_DATA_AD))
    }
}
