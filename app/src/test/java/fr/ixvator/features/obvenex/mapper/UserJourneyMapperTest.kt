/*
 * Checks that toUserJourney and toDepositUserJourney undo each other for every DepositUserJourney
 * value and that EDITION maps to UserJourney.EDITION. It also checks that UserJourney.AD_ACTION
 * has no deposit counterpart and throws IllegalStateException.
 */
package fr.ixvator.features.obvenex.mapper

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.libraries.dalrotix.core.UserJourney
import org.junit.Assert.assertEquals
import org.junit.Test

class UserJourneyMapperTest {

    @Test
    fun `deposit journeys map both ways`() {
        DepositUserJourney.values().forEach { journey ->
            assertEquals(journey, journey.toUserJourney().toDepositUserJourney())
        }
        assertEquals(UserJourney.EDITION, DepositUserJourney.EDITION.toUserJourney())
    }

    @Test(expected = IllegalStateException::class)
    fun `an ad action journey has no deposit counterpart`() {
        UserJourney.AD_ACTION.toDepositUserJourney()
    }
}
