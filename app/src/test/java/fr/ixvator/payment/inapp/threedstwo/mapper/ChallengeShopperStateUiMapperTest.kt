/*
 * Checks that each card challenge outcome maps to its UI state for a given order id, carrying the
 * refusal reason or the failure cause.
 */
package fr.ixvator.payment.inapp.threedstwo.mapper

import fr.ixvator.payment.inapp.threedstwo.model.ChallengeShopperStateUi
import fr.ixvator.usecases.paymentusecase.ChallengeShopperState
import org.junit.Assert.assertEquals
import org.junit.Test

class ChallengeShopperStateUiMapperTest {

    @Test
    fun `each outcome of the card challenge is shown for the order, with its reason or cause`() {
        val cause = IllegalStateException("timeout")

        assertEquals(ChallengeShopperStateUi.Success("order-1"), ChallengeShopperState.Success.toChallengeShopperStateUi("order-1"))
        assertEquals(ChallengeShopperStateUi.Refused("order-1", "declined"), ChallengeShopperState.Refused("declined").toChallengeShopperStateUi("order-1"))
        // The failure must carry the very same cause instance.
        assertEquals(ChallengeShopperStateUi.Failed("order-1", cause), ChallengeShopperState.Failed(cause).toChallengeShopperStateUi("order-1"))
    }
}
