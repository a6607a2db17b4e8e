/*
 * Checks that toActiveContentLocations keeps the response's location list and turns a null list
 * into an empty one.
 */
package fr.ixvator.repositories.selfpromotion

import fr.ixvator.domains.selfpromotion.entities.ActiveContentResponse
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.ActiveContentLocations
import org.junit.Assert.assertEquals
import org.junit.Test

class SelfPromotionRepositoryImplKtTest {

    @Test
    fun `active content keeps its locations, and an answer without locations has none`() {
        assertEquals(ActiveContentLocations(listOf("home", "listing")), ActiveContentResponse(listOf("home", "listing")).toActiveContentLocations())
        assertEquals(ActiveContentLocations(emptyList()), ActiveContentResponse(null).toActiveContentLocations())
    }
}
