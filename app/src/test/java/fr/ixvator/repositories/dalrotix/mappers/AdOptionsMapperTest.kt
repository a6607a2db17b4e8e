/*
 * Checks that toSubscribedAdOptions reads an ad's attributes and returns the ad options whose
 * attribute holds a non-empty value.
 */
package fr.ixvator.repositories.dalrotix.mappers

import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import org.junit.Assert.assertEquals
import org.junit.Test

class AdOptionsMapperTest {

    @Test
    fun `the subscribed options are the option attributes that hold a value, in the options' order`() {
        val ad = PublishedQualeRex(
            attributes = mapOf(
                "urgent" to "1", "gallery30" to "2024-06-01", "daily_bump" to "1", "photosup" to "",
                "ldv" to "1", "sub_toplist" to "1", "estate_type" to "2",
            )
        )

        // The expected order differs from the map's order, so the result follows the options' own
        // order. photosup is empty and left out, estate_type is not an option attribute, and ldv
        // gives VACATION_RENTALS.
        assertEquals(
            listOf(AdOptionId.DAILY_BUMP, AdOptionId.SUB_TOPLIST, AdOptionId.GALLERY30, AdOptionId.VACATION_RENTALS, AdOptionId.URGENT),
            ad.toSubscribedAdOptions()
        )
    }
}
