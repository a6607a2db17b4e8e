package fr.ixvator.features.dralatra.ui.mappers

import fr.ixvator.core.Price
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime
import fr.ixvator.features.dralatra.model.TenantLandlordLink as UITenantLandlordLink

class TenantLandlordLinkMapperTest {

    @Test
    fun `a landlord link shows the ad under its id and main image`() {
        val created = ZonedDateTime.parse("2024-03-01T10:00:00+01:00")

        val links = listOf(
            TenantLandlordLink("l1", "Ann", true, created, 42L, "Flat", "https://img/42.jpg", Price(90000), "10", true),
        ).toUIModel()

        assertEquals(
            listOf(UITenantLandlordLink("l1", "Ann", true, created, 42L, "Flat", "https://img/42.jpg", Price(90000), "10", true)),
            links,
        )
    }
}
