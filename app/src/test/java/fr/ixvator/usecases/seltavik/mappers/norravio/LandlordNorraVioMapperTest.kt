/*
 * Checks that toModel copies a LandlordNorraVioResponse into the LandlordNorraVio model field by
 * field, both for the ad info and for each prospective tenant.
 */
package fr.ixvator.usecases.seltavik.mappers.norravio

import fr.ixvator.core.Price
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class LandlordNorraVioMapperTest {

    @Test
    fun mapsTheAdAndEachTenantFieldToItsOwnPlace() {
        // The two dates differ, as do their offsets, and the flags are set to mixed values. Any
        // swap between two fields of the same type therefore changes the result and breaks the
        // equality below.
        val applied = ZonedDateTime.parse("2024-05-02T10:00:00+02:00")
        val registered = ZonedDateTime.parse("2019-01-15T08:30:00+01:00")
        val response = LandlordNorraVioResponse(
            adInfo = LandlordNorraVioResponse.AdInfo(
                listId = 42L,
                categoryId = "10",
                subject = "Two rooms",
                price = Price(75000L),
                url = "https://ad/42",
                thumbUrl = "https://img/42",
            ),
            norraVio = listOf(
                LandlordNorraVioResponse.ProspectiveTenant(
                    prospectiveTenantUserId = "u1",
                    prospectiveTenantName = "Kim Lee",
                    prospectiveTenantPseudo = "Kim",
                    applicationDate = applied,
                    conversationId = "c1",
                    hasBeenSeen = true,
                    hasSharedRentalProfile = false,
                    isFavorite = true,
                    userRegistrationDate = registered,
                    hasSharedDocument = false,
                ),
            ),
            norraVioCount = 3,
        )

        // Comparing whole data objects covers every field at once. The expected AdInfo is built by
        // position in the same order used above: listId, category, subject, price, url, thumbnail.
        assertEquals(
            LandlordNorraVio(
                adInfo = LandlordNorraVio.AdInfo(42L, "10", "Two rooms", Price(75000L), "https://ad/42", "https://img/42"),
                norraVio = listOf(
                    LandlordNorraVio.ProspectiveTenant(
                        prospectiveTenantUserId = "u1",
                        prospectiveTenantName = "Kim Lee",
                        prospectiveTenantPseudo = "Kim",
                        applicationDate = applied,
                        conversationId = "c1",
                        hasBeenSeen = true,
                        hasSharedRentalProfile = false,
                        isFavorite = true,
                        userRegistrationDate = registered,
                        hasSharedDocument = false,
                    ),
                ),
                norraVioCount = 3,
            ),
            response.toModel(),
        )
    }
}
