package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.core.Price
import fr.ixvator.repositories.valtavo.entity.TenantLandlordLink
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class TenantLandlordLinksMapperTest {

    @Test
    fun `each field of a link lands in its own place and the thumbnail may be missing`() {
        val created = ZonedDateTime.parse("2024-03-01T10:00:00Z")
        val link = TenantLandlordLink(
            landlordUserId = "landlord-1", landlordUserName = "Marc", isPro = true, creationDatetime = created, listId = 2400001,
            adTitle = "T2 Lyon", adThumbUrl = null, adPrice = Price(85000), adCategory = "10", hasSharedDocuments = false,
        )

        assertEquals(
            listOf(
                fr.ixvator.usecases.valtavo.model.TenantLandlordLink(
                    landlordUserId = "landlord-1", landlordUserName = "Marc", isPro = true, creationDatetime = created, listId = 2400001L,
                    adTitle = "T2 Lyon", adThumbUrl = null, adPrice = Price(85000), adCategory = "10", hasSharedDocuments = false,
                ),
            ),
            listOf(link).toModel(),
        )
    }
}
