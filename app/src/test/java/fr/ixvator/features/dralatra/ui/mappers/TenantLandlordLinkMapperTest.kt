/*
 * Checks the mapping from the use-case link model to the UI link model through the toUIModel list
 * extension.
 */
package fr.ixvator.features.dralatra.ui.mappers

import fr.ixvator.core.Price
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.features.dralatra.model.TenantLandlordLink as UITenantLandlordLink

class TenantLandlordLinkMapperTest {

    @Test
    fun mapsEachLinkWithListIdAsAdIdAndThumbAsMainImage() {
        val created = ZonedDateTime.parse("2023-04-05T10:15:30+02:00")
        val links = listOf(
            TenantLandlordLink(
                landlordUserId = "landlord-1",
                landlordUserName = "Claire",
                isPro = true,
                creationDatetime = created,
                listId = 987654L,
                adTitle = "Flat with balcony",
                adThumbUrl = "https://img/thumb.jpg",
                adPrice = Price(95000L),
                adCategory = "10",
                hasSharedDocuments = true,
            ),
        )

        // Two fields are renamed: listId becomes adId and adThumbUrl becomes adMainImageUrl. Every
        // other value, including the creation time, passes through unchanged, and the output has
        // one element per input.
        assertEquals(
            listOf(
                UITenantLandlordLink(
                    landlordUserId = "landlord-1",
                    landlordUserName = "Claire",
                    isPro = true,
                    creationDatetime = created,
                    adId = 987654L,
                    adTitle = "Flat with balcony",
                    adMainImageUrl = "https://img/thumb.jpg",
                    adPrice = Price(95000L),
                    adCategory = "10",
                    hasSharedDocuments = true,
                ),
            ),
            links.toUIModel(),
        )
    }
}
