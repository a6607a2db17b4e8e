package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.junit.Assert.assertEquals
import org.junit.Test

class InformationMapperTest {

    @Test
    fun `each information text lands in its own field`() {
        assertEquals(
            OnlineStore.Information(description = "Bikes", openingHours = "9-18", websiteUrl = "https://shop", imprint = "SIRET 1"),
            OnlineStoreResponse.Information(description = "Bikes", openingHours = "9-18", websiteUrl = "https://shop", imprint = "SIRET 1").toInformation(),
        )
    }
}
