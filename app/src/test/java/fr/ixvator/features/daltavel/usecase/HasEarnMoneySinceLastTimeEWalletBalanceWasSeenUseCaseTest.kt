/*
 * Checks that the use case reports earned money only when the balance is strictly above the
 * last-seen balance.
 */
package fr.ixvator.features.daltavel.usecase

import fr.ixvator.core.Price
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCaseTest {

    private val hasEarnMoney = HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase()

    @Test
    fun `money is earned only when the balance went up since it was last seen`() {
        assertTrue(hasEarnMoney(lastSeenBalance = Price(1000), balance = Price(1001)))
        // An equal balance does not count as earned, and neither does a lower one.
        assertFalse(hasEarnMoney(lastSeenBalance = Price(1000), balance = Price(1000)))
        assertFalse(hasEarnMoney(lastSeenBalance = Price(1000), balance = Price(500)))
    }
}
