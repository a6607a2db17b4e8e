/*
 * Checks the user-journey mapping: INSERTION becomes DEPOSIT, EDITION becomes EDIT, and PROLONG
 * and AD_ACTION keep their names.
 */
package fr.ixvator.repositories.adoptions.mapper

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney
import org.junit.Assert.assertEquals
import org.junit.Test

class UserJourneyMapperTest {

    @Test
    fun `an insertion is sent as a deposit and an edition as an edit`() {
        // Compared as lists, so each position pairs one journey with its expected API value.
        assertEquals(
            listOf(AdOptionApiUserJourney.DEPOSIT, AdOptionApiUserJourney.EDIT, AdOptionApiUserJourney.PROLONG, AdOptionApiUserJourney.AD_ACTION),
            listOf(UserJourney.INSERTION, UserJourney.EDITION, UserJourney.PROLONG, UserJourney.AD_ACTION).map { it.toAdOptionsApiUserJourney() },
        )
    }
}
