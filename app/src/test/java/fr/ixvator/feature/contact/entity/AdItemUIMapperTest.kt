package fr.ixvator.feature.contact.entity

import fr.ixvator.repositories.adprovider.entity.AdItemResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class AdItemUIMapperTest {

    @Test
    fun `ads decoded from the response map to ui items, a missing integration list reading empty`() {
        val response = Json.decodeFromString(
            AdItemResponse.serializer(),
            """{"status":"ok","ads":[
              {"id":"7","subject":"Bike","image":"img","url":"u","price":"","userId":"u1",
               "categoryIds":["2"],"integrations":["booking"]},
              {"id":"8","subject":"Lamp","image":"i2","url":"u2","price":"","userId":"u2","categoryIds":[]}]}"""
        )

        val items = response.adItems.map(::mapAdItemUI)

        assertEquals(listOf("7", "8"), items.map { it.getItemId() })
        assertEquals(listOf("Bike", "Lamp"), items.map { it.getItemName() })
        assertEquals(listOf("booking"), items[0].getItemIntegrationList())
        assertEquals(emptyList<String>(), items[1].getItemIntegrationList())
        assertEquals(listOf("2"), items[0].categoryIds)
    }
}
