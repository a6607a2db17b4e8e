package fr.ixvator.repository.vehiclepricing.mapper

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.domains.p2pvehicle.model.VehiclePricing
import fr.ixvator.repository.vehiclepricing.entities.VehiclePricingEntity
import fr.ixvator.repository.vehiclepricing.entities.WarrantyPricingEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class VehiclePricingEntityMapperTest {

    @Test
    fun `the fees and each warranty tier keep their price and duration`() {
        val entity = VehiclePricingEntity(
            fees = Price(4900),
            minimumWarranty = WarrantyPricingEntity(duration = 3, price = Price(9900)),
            normalWarranty = WarrantyPricingEntity(duration = 6, price = Price(19900)),
            maximumWarranty = WarrantyPricingEntity(duration = 12, price = Price(29900)),
        )

        assertEquals(
            VehiclePricing(Price(4900), Warranty(Price(9900), 3), Warranty(Price(19900), 6), Warranty(Price(29900), 12)),
            entity.toDomain(),
        )
    }
}
