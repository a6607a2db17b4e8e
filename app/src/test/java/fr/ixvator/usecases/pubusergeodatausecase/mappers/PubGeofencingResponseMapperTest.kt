package fr.ixvator.usecases.pubusergeodatausecase.mappers

import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class PubGeofencingResponseMapperTest {

    @Test
    fun carriesEachGeofencingFieldToTheSameFieldOfTheModel() {
        // Every field has a distinct value, so a swapped or dropped field makes the equality fail.
        val response = PubGeofencingResponse(
            iris = "751010101",
            zipcode = "75001",
            poi = listOf("louvre", "station"),
            region = "ile_de_france",
            department = "paris",
            country = "FR",
        )

        assertEquals(
            PubGeofencingModel(
                iris = "751010101",
                zipcode = "75001",
                poi = listOf("louvre", "station"),
                region = "ile_de_france",
                department = "paris",
                country = "FR",
            ),
            response.toDomain(),
        )
    }
}
